package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Content of the global "fault" element declared in ObjectFactory. The children are written in the
 * order type, msg, reason, errorCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultType", propOrder = {
    "type",
    "msg",
    "reason",
    "errorCode"
})
public class FaultType {

    // type and msg are required plain fields. reason and errorCode below are optional, and a null
    // field means the element is absent.
    @XmlElement(required = true)
    protected ExceptionType type;
    @XmlElement(required = true)
    protected String msg;
    // These references resolve through the FaultType-scoped declarations for "reason" and
    // "errorCode". Use createFaultTypeReason and createFaultTypeErrorCode so the element name and
    // scope line up.
    @XmlElementRef(name = "reason", type = JAXBElement.class)
    protected JAXBElement<String> reason;
    @XmlElementRef(name = "errorCode", type = JAXBElement.class)
    protected JAXBElement<String> errorCode;

    /**
     * Obtient la valeur de la propriété type.
     * 
     * @return
     *     possible object is
     *     {@link ExceptionType }
     *     
     */
    public ExceptionType getType() {
        return type;
    }

    /**
     * Définit la valeur de la propriété type.
     * 
     * @param value
     *     allowed object is
     *     {@link ExceptionType }
     *     
     */
    public void setType(ExceptionType value) {
        this.type = value;
    }

    /**
     * Obtient la valeur de la propriété msg.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Définit la valeur de la propriété msg.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsg(String value) {
        this.msg = value;
    }

    /**
     * Obtient la valeur de la propriété reason.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReason() {
        return reason;
    }

    /**
     * Définit la valeur de la propriété reason.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReason(JAXBElement<String> value) {
        this.reason = value;
    }

    /**
     * Obtient la valeur de la propriété errorCode.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getErrorCode() {
        return errorCode;
    }

    /**
     * Définit la valeur de la propriété errorCode.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setErrorCode(JAXBElement<String> value) {
        this.errorCode = value;
    }

}
