/*
 * Empty JAXB root element for the ping request, which has no fields because the operation takes no
 * arguments.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.contract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ping")
public class Ping {


}
