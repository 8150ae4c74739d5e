// Stand-in for RongCloud's IM SDK (not served): error codes of the core client.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        /** Not connected. */
        CLIENT_NOT_INIT
    }
}
