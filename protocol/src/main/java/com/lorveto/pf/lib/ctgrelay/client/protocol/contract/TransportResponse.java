package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transportReturn"
})
@XmlRootElement(name = "transportResponse")
public class TransportResponse {

    @XmlElement(required = true)
    protected TransportReturn transportReturn;

    /**
     * Obtient la valeur de la propriété transportReturn.
     * 
     * @return
     *     possible object is
     *     {@link TransportReturn }
     *     
     */
    public TransportReturn getTransportReturn() {
        return transportReturn;
    }

    /**
     * Définit la valeur de la propriété transportReturn.
     * 
     * @param value
     *     allowed object is
     *     {@link TransportReturn }
     *     
     */
    public void setTransportReturn(TransportReturn value) {
        this.transportReturn = value;
    }

}
