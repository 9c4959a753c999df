/*
 * Tells which concrete kind of CommonAgent an object is.
 */
package LANMETIX;

public enum ComponentType{
    agent, dynamicAgent
}
