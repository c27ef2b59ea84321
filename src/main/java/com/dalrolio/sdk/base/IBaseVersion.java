/*
 * Lets an implementer report its version as a string.
 */
package com.dalrolio.sdk.base;

public interface IBaseVersion {
    String getVersion();
}
