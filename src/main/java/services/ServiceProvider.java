package services;

public interface ServiceProvider {
}
