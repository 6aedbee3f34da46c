package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the wire order: cics, username, password, function, transaction, commarea,
 * commareaReturnLength.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transportData", propOrder = {
    "cics",
    "username",
    "password",
    "function",
    "transaction",
    "commarea",
    "commareaReturnLength"
})
public class TransportData {

    // cics is a required plain element. The four JAXBElement fields after it are optional, and
    // leaving one null omits that element.
    @XmlElement(required = true)
    protected String cics;
    @XmlElementRef(name = "username", type = JAXBElement.class)
    protected JAXBElement<String> username;
    @XmlElementRef(name = "password", type = JAXBElement.class)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "function", type = JAXBElement.class)
    protected JAXBElement<String> function;
    @XmlElementRef(name = "transaction", type = JAXBElement.class)
    protected JAXBElement<String> transaction;
    // JAXB writes byte[] as base64 text. For example, 3 bytes become 4 characters. The getter and
    // setter pass this same array through, so changing it after setCommarea changes what is sent.
    @XmlElement(required = true)
    protected byte[] commarea;
    // A boxed Integer with no annotation. A null value leaves the element out, and a set value is
    // written under the field name.
    protected Integer commareaReturnLength;

    /**
     * Obtient la valeur de la propriété cics.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCics() {
        return cics;
    }

    /**
     * Définit la valeur de la propriété cics.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCics(String value) {
        this.cics = value;
    }

    /**
     * Obtient la valeur de la propriété username.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUsername() {
        return username;
    }

    /**
     * Définit la valeur de la propriété username.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUsername(JAXBElement<String> value) {
        this.username = value;
    }

    /**
     * Obtient la valeur de la propriété password.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPassword() {
        return password;
    }

    /**
     * Définit la valeur de la propriété password.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPassword(JAXBElement<String> value) {
        this.password = value;
    }

    /**
     * Obtient la valeur de la propriété function.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFunction() {
        return function;
    }

    /**
     * Définit la valeur de la propriété function.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFunction(JAXBElement<String> value) {
        this.function = value;
    }

    /**
     * Obtient la valeur de la propriété transaction.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTransaction() {
        return transaction;
    }

    /**
     * Définit la valeur de la propriété transaction.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTransaction(JAXBElement<String> value) {
        this.transaction = value;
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

    /**
     * Obtient la valeur de la propriété commareaReturnLength.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCommareaReturnLength() {
        return commareaReturnLength;
    }

    /**
     * Définit la valeur de la propriété commareaReturnLength.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCommareaReturnLength(Integer value) {
        this.commareaReturnLength = value;
    }

}
