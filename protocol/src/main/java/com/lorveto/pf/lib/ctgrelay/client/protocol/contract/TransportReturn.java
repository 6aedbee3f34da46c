package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both children are required and are written in the order requestId, then commarea.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transportReturn", propOrder = {
    "requestId",
    "commarea"
})
public class TransportReturn {

    @XmlElement(required = true)
    protected String requestId;
    // The bytes arrive as base64 text and are decoded into this array. The getter returns this
    // array directly and makes no copy.
    @XmlElement(required = true)
    protected byte[] commarea;

    /**
     * Obtient la valeur de la propriété requestId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Définit la valeur de la propriété requestId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Obtient la valeur de la propriété commarea.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCommarea() {
        return commarea;
    }

    /**
     * Définit la valeur de la propriété commarea.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCommarea(byte[] value) {
        this.commarea = value;
    }

}
