package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child order on the wire. Reordering this list changes the XML written, even
 * though the Java fields look the same.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextType", propOrder = {
    "country",
    "callerId",
    "partnerId",
    "domainId",
    "canalId",
    "requestId"
})
public class ContextType {

    // The five JAXBElement fields are optional. A null field leaves the element out. Build values
    // with the matching ObjectFactory createContextType methods, because a JAXBElement is written
    // under its own QName whatever field holds it.
    @XmlElementRef(name = "country", type = JAXBElement.class)
    protected JAXBElement<String> country;
    @XmlElementRef(name = "callerId", type = JAXBElement.class)
    protected JAXBElement<String> callerId;
    @XmlElementRef(name = "partnerId", type = JAXBElement.class)
    protected JAXBElement<String> partnerId;
    @XmlElementRef(name = "domainId", type = JAXBElement.class)
    protected JAXBElement<String> domainId;
    @XmlElementRef(name = "canalId", type = JAXBElement.class)
    protected JAXBElement<String> canalId;
    // requestId is the only plain, required member of the context. It is written as an unqualified
    // child named after the field.
    @XmlElement(required = true)
    protected String requestId;

    /**
     * Obtient la valeur de la propriété country.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCountry() {
        return country;
    }

    /**
     * Définit la valeur de la propriété country.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCountry(JAXBElement<String> value) {
        this.country = value;
    }

    /**
     * Obtient la valeur de la propriété callerId.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCallerId() {
        return callerId;
    }

    /**
     * Définit la valeur de la propriété callerId.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCallerId(JAXBElement<String> value) {
        this.callerId = value;
    }

    /**
     * Obtient la valeur de la propriété partnerId.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPartnerId() {
        return partnerId;
    }

    /**
     * Définit la valeur de la propriété partnerId.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPartnerId(JAXBElement<String> value) {
        this.partnerId = value;
    }

    /**
     * Obtient la valeur de la propriété domainId.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDomainId() {
        return domainId;
    }

    /**
     * Définit la valeur de la propriété domainId.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDomainId(JAXBElement<String> value) {
        this.domainId = value;
    }

    /**
     * Obtient la valeur de la propriété canalId.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCanalId() {
        return canalId;
    }

    /**
     * Définit la valeur de la propriété canalId.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCanalId(JAXBElement<String> value) {
        this.canalId = value;
    }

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

}
