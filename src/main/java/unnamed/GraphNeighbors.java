/*
 * Static pass-throughs returning the predecessors and the successors of one node in a graph, typed
 * as Iterable.
 */
package unnamed;

import com.google.common.graph.Graph;

public abstract class GraphNeighbors {
   public static Iterable predecessors(Graph graph, Object node) {
      return graph.predecessors(node);
   }

   public static Iterable successors(Graph graph, Object node) {
      return graph.successors(node);
   }
}
