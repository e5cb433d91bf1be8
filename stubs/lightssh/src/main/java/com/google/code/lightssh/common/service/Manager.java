/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.service;

/** Marker of a service. */
public interface Manager {
}
