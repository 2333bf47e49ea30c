/*
 * Interface that adds no members; ClientBuilder returns an anonymous implementation.
 */
package app.clientoptions;

public interface ClientInterface extends c3.a_2.f_2 {
}
