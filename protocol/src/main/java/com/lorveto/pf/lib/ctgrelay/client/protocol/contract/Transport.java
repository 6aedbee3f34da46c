package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transportData"
})
@XmlRootElement(name = "transport")
public class Transport {

    @XmlElement(required = true)
    protected TransportData transportData;

    /**
     * Obtient la valeur de la propriété transportData.
     * 
     * @return
     *     possible object is
     *     {@link TransportData }
     *     
     */
    public TransportData getTransportData() {
        return transportData;
    }

    /**
     * Définit la valeur de la propriété transportData.
     * 
     * @param value
     *     allowed object is
     *     {@link TransportData }
     *     
     */
    public void setTransportData(TransportData value) {
        this.transportData = value;
    }

}
