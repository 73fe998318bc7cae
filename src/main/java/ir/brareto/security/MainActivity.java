/*
 * Hosts the Capacitor web bridge, adding nothing to BridgeActivity's inherited behavior.
 */
package ir.brareto.security;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
