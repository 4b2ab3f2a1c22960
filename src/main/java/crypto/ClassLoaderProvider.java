package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface ClassLoaderProvider {
    Object createMac(String name, Provider provider) throws NoSuchAlgorithmException;
}
