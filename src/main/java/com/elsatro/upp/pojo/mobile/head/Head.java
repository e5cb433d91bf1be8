/*
 * Marker interface with no methods; implementing it just makes a type Serializable.
 */
package com.elsatro.upp.pojo.mobile.head;

import java.io.Serializable;

public interface Head extends Serializable {
}
