package services;

public final class ServiceRegistry {
    public static volatile ServiceProvider provider;
}
