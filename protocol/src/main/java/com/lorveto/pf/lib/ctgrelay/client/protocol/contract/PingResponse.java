package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for ping. The proxy unwraps it, so callers get pingReturn as a plain String.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pingReturn"
})
@XmlRootElement(name = "pingResponse")
public class PingResponse {

    // The element name must stay "pingReturn" to match the @WebResult name on CTGGateway.ping.
    @XmlElement(required = true)
    protected String pingReturn;

    /**
     * Obtient la valeur de la propriété pingReturn.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPingReturn() {
        return pingReturn;
    }

    /**
     * Définit la valeur de la propriété pingReturn.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPingReturn(String value) {
        this.pingReturn = value;
    }

}
