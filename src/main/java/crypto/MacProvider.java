/*
 * Defines how a MAC object is created from an algorithm name and a security provider.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface MacProvider {
    Object createMac(String name, Provider provider) throws NoSuchAlgorithmException;
}
