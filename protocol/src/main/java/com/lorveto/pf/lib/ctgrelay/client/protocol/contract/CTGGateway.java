/*
 * Declares the SOAP port with two operations. ping takes no arguments and returns a string, while
 * transport sends a TransportData and returns a TransportReturn or throws CTGRelayException. The
 * JAX-WS annotations map each method to its SOAP action and to its request and response wrapper
 * classes. A runtime proxy built from this interface uses JAXB to marshal the arguments into those
 * wrappers, and the handler chain named in the XML file wraps each call.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace is the same one used by the wrapper annotations below and by the QNames in
 * CTGRelayService, so keep them aligned when changing any of them.
 */
@WebService(name = "CTGGateway", targetNamespace = "urn:CTGGatewayServiceV1")
@HandlerChain(file = "CTGGateway_handler.xml")
@XmlSeeAlso({
    // Listing ObjectFactory puts its scoped JAXBElement declarations into the JAXB context. The
    // optional fields such as reason, errorCode, username and country depend on those
    // declarations.
    ObjectFactory.class
})
public interface CTGGateway {


    /**
     *
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "wsdl/1.0/ping")
    @WebResult(name = "pingReturn", targetNamespace = "")
    @RequestWrapper(localName = "ping", targetNamespace = "urn:CTGGatewayServiceV1", className = "com.lorveto.pf.lib.ctgrelay.client.protocol.contract.Ping")
    @ResponseWrapper(localName = "pingResponse", targetNamespace = "urn:CTGGatewayServiceV1", className = "com.lorveto.pf.lib.ctgrelay.client.protocol.contract.PingResponse")
    public String ping();

    /**
     * 
     * @param transportData
     * @return
     *     returns com.lorveto.pf.lib.ctgrelay.client.protocol.contract.TransportReturn
     * @throws CTGRelayException
     */
    @WebMethod(action = "wsdl/1.0/transport")
    @WebResult(name = "transportReturn", targetNamespace = "")
    @RequestWrapper(localName = "transport", targetNamespace = "urn:CTGGatewayServiceV1", className = "com.lorveto.pf.lib.ctgrelay.client.protocol.contract.Transport")
    @ResponseWrapper(localName = "transportResponse", targetNamespace = "urn:CTGGatewayServiceV1", className = "com.lorveto.pf.lib.ctgrelay.client.protocol.contract.TransportResponse")
    public TransportReturn transport(
        @WebParam(name = "transportData", targetNamespace = "")
        TransportData transportData)
        throws CTGRelayException
    ;

}
