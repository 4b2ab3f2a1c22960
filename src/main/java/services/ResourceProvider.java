/*
 * A contract with one method, getSharedInstance, that hands out an object.
 */
package services;

public interface ResourceProvider {
    Object getSharedInstance();
}
