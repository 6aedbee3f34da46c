package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type de fault renvoyé par le relais CTG.
 */
@XmlType(name = "ExceptionType")
@XmlEnum
public enum ExceptionType {

    /**
     * InteractionImpl maps STANDARD to RelayException and anything else to TechnicalException.
     */
    STANDARD,
    TECHNICAL;

}
