/*
 * Builds client proxies for the CTGGateway port. A static initializer resolves the WSDL location
 * once, when the class loads. The no-argument constructor pairs that location with a fixed service
 * QName, while the two-argument constructor lets the caller supply both. Each
 * getCTGGatewayServiceV1 overload asks the base Service for a port typed as CTGGateway.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.jws.HandlerChain;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CTGGatewayService", targetNamespace = "urn:CTGGatewayServiceV1", wsdlLocation = "file:/vobs/composants_java/CTGGateway/ctgrelay-connector-impl/src/wsdl/ctgrelay.wsdl")
@HandlerChain(file = "CTGRelayService_handler.xml")
public class CTGRelayService
    extends Service
{

    /**
     * Stays null if building the URL failed, and the no-argument constructor then passes that null
     * on to Service.
     */
    private final static URL CTGGATEWAYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lorveto.pf.lib.ctgrelay.client.protocol.contract.CTGRelayService.class.getName());


    static {
        // Starts as null so the final field still gets a value on the exception path.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lorveto.pf.lib.ctgrelay.client.protocol.contract.CTGRelayService.class.getResource(".");
            // The spec string is an absolute file URL, so it does not depend on baseUrl. A null
            // context is allowed here when the spec is absolute.
            url = new URL(baseUrl, "file:/vobs/composants_java/CTGGateway/ctgrelay-connector-impl/src/wsdl/ctgrelay.wsdl");
        } catch (MalformedURLException e) {
            // A failure is only logged, and class loading continues.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/vobs/composants_java/CTGGateway/ctgrelay-connector-impl/src/wsdl/ctgrelay.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The assignment sits after the try so the static final field is assigned exactly once on
        // every path.
        CTGGATEWAYSERVICE_WSDL_LOCATION = url;
    }


    /**
     * 
     * @param wsdlLocation
     */
    public CTGRelayService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CTGRelayService() {
        // The service QName must match the service name declared in the WSDL.
        super(CTGGATEWAYSERVICE_WSDL_LOCATION, new QName("urn:CTGGatewayServiceV1", "CTGGatewayService"));
    }

    /**
     * 
     * @return
     *     returns CTGGateway
     */
    @WebEndpoint(name = "CTGGatewayServiceV1")
    public CTGGateway getCTGGatewayServiceV1() {
        // The port QName differs from the service QName, and the result is a dynamic proxy
        // implementing CTGGateway.
        return super.getPort(new QName("urn:CTGGatewayServiceV1", "CTGGatewayServiceV1"), CTGGateway.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CTGGateway
     */
    @WebEndpoint(name = "CTGGatewayServiceV1")
    public CTGGateway getCTGGatewayServiceV1(WebServiceFeature... features) {
        // Features that are not passed keep their default values.
        return super.getPort(new QName("urn:CTGGatewayServiceV1", "CTGGatewayServiceV1"), CTGGateway.class, features);
    }

}
