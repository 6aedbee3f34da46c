package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB reads for element declarations. The create methods for plain classes only
 * call the no-argument constructors.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Only "fault" lives in the service namespace. Every other QName here uses the empty
     * namespace, so those children are written unqualified although the package default is
     * urn:CTGGatewayServiceV1.
     */
    private final static QName _Fault_QNAME = new QName("urn:CTGGatewayServiceV1", "fault");
    private final static QName _FaultTypeReason_QNAME = new QName("", "reason");
    private final static QName _FaultTypeErrorCode_QNAME = new QName("", "errorCode");
    private final static QName _TransportDataUsername_QNAME = new QName("", "username");
    private final static QName _TransportDataTransaction_QNAME = new QName("", "transaction");
    private final static QName _TransportDataPassword_QNAME = new QName("", "password");
    private final static QName _TransportDataFunction_QNAME = new QName("", "function");
    private final static QName _ContextTypeCallerId_QNAME = new QName("", "callerId");
    private final static QName _ContextTypeDomainId_QNAME = new QName("", "domainId");
    private final static QName _ContextTypePartnerId_QNAME = new QName("", "partnerId");
    private final static QName _ContextTypeCanalId_QNAME = new QName("", "canalId");
    private final static QName _ContextTypeCountry_QNAME = new QName("", "country");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lorveto.pf.lib.ctgrelay.client.protocol.contract
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Transport }
     * 
     */
    public Transport createTransport() {
        return new Transport();
    }

    /**
     * Create an instance of {@link TransportReturn }
     * 
     */
    public TransportReturn createTransportReturn() {
        return new TransportReturn();
    }

    /**
     * Create an instance of {@link FaultType }
     * 
     */
    public FaultType createFaultType() {
        return new FaultType();
    }

    /**
     * Create an instance of {@link TransportResponse }
     * 
     */
    public TransportResponse createTransportResponse() {
        return new TransportResponse();
    }

    /**
     * Create an instance of {@link TransportData }
     * 
     */
    public TransportData createTransportData() {
        return new TransportData();
    }

    /**
     * Create an instance of {@link Context }
     * 
     */
    public Context createContext() {
        return new Context();
    }

    /**
     * Create an instance of {@link PingResponse }
     * 
     */
    public PingResponse createPingResponse() {
        return new PingResponse();
    }

    /**
     * Create an instance of {@link ContextType }
     * 
     */
    public ContextType createContextType() {
        return new ContextType();
    }

    /**
     * Create an instance of {@link Ping }
     * 
     */
    public Ping createPing() {
        return new Ping();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:CTGGatewayServiceV1", name = "fault")
    public JAXBElement<FaultType> createFault(FaultType value) {
        // With a null scope, "fault" is a global element and can appear on its own, outside any
        // other type.
        return new JAXBElement<FaultType>(_Fault_QNAME, FaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "reason", scope = FaultType.class)
    public JAXBElement<String> createFaultTypeReason(String value) {
        // A scoped declaration applies only inside the given class. For example, "reason" here
        // affects FaultType alone, and another class could declare its own "reason" without a
        // clash.
        return new JAXBElement<String>(_FaultTypeReason_QNAME, String.class, FaultType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "errorCode", scope = FaultType.class)
    public JAXBElement<String> createFaultTypeErrorCode(String value) {
        return new JAXBElement<String>(_FaultTypeErrorCode_QNAME, String.class, FaultType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "username", scope = TransportData.class)
    public JAXBElement<String> createTransportDataUsername(String value) {
        // The JAXBElement name decides the element that is written. Put the result of each
        // createTransportData method only into the matching TransportData setter, or the XML will
        // carry the wrong element name.
        return new JAXBElement<String>(_TransportDataUsername_QNAME, String.class, TransportData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "transaction", scope = TransportData.class)
    public JAXBElement<String> createTransportDataTransaction(String value) {
        return new JAXBElement<String>(_TransportDataTransaction_QNAME, String.class, TransportData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "password", scope = TransportData.class)
    public JAXBElement<String> createTransportDataPassword(String value) {
        return new JAXBElement<String>(_TransportDataPassword_QNAME, String.class, TransportData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "function", scope = TransportData.class)
    public JAXBElement<String> createTransportDataFunction(String value) {
        return new JAXBElement<String>(_TransportDataFunction_QNAME, String.class, TransportData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "callerId", scope = ContextType.class)
    public JAXBElement<String> createContextTypeCallerId(String value) {
        // The same pattern applies to ContextType: each of the five optional context fields has
        // exactly one factory method here, with matching local name and scope.
        return new JAXBElement<String>(_ContextTypeCallerId_QNAME, String.class, ContextType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "domainId", scope = ContextType.class)
    public JAXBElement<String> createContextTypeDomainId(String value) {
        return new JAXBElement<String>(_ContextTypeDomainId_QNAME, String.class, ContextType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "partnerId", scope = ContextType.class)
    public JAXBElement<String> createContextTypePartnerId(String value) {
        return new JAXBElement<String>(_ContextTypePartnerId_QNAME, String.class, ContextType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "canalId", scope = ContextType.class)
    public JAXBElement<String> createContextTypeCanalId(String value) {
        return new JAXBElement<String>(_ContextTypeCanalId_QNAME, String.class, ContextType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "country", scope = ContextType.class)
    public JAXBElement<String> createContextTypeCountry(String value) {
        return new JAXBElement<String>(_ContextTypeCountry_QNAME, String.class, ContextType.class, value);
    }

}
