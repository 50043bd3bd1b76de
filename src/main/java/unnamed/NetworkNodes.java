/*
 * Forwards to the Guava Network's predecessors_2 and successors_2 for one node and returns the
 * result as an Iterable.
 */
package unnamed;

import com.google.common.graph.Network;

public abstract class NetworkNodes {
    public static Iterable predecessors(Network network, Object node) {
        return network.predecessors_2(node);
    }

    public static Iterable successors(Network network, Object node) {
        return network.successors_2(node);
    }
}
