/*
 * Checked exception for a relay fault, holding the message and the FaultType detail; WebFault ties
 * it to the fault element in urn:CTGGatewayServiceV1.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.ws.WebFault;

/**
 * Fault de l'opération transport du relais CTG.
 */
@WebFault(name = "fault", targetNamespace = "urn:CTGGatewayServiceV1")
public class CTGRelayException extends Exception {

    private static final long serialVersionUID = 1L;

    private final FaultType faultInfo;

    public CTGRelayException(String message, FaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FaultType getFaultInfo() {
        return faultInfo;
    }

}
