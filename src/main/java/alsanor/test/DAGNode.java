package alsanor.test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

/**
 * A node of a random directed acyclic graph, for tests: its id and the nodes its edges go to.
 */
public class DAGNode {

    private final int m_id;
    private final ArrayList m_out = new ArrayList();

    private DAGNode(int id) {
        m_id = id;
    }

    /**
     * A random graph of nodes with the ids 0 to nodes - 1, and its node 0, from which every node
     * is reached: each other node has an edge from a random node of a lower id and, with
     * probability p, a second one from another such node.
     */
    public static DAGNode newDAG(int nodes, double p) {
        Random random = new Random();
        DAGNode[] all = new DAGNode[nodes];
        for (int i = 0; i < nodes; i++) {
            all[i] = new DAGNode(i);
            if (i > 0) {
                int first = random.nextInt(i);
                all[first].m_out.add(all[i]);
                if (i > 1 && random.nextDouble() < p) {
                    int second = random.nextInt(i - 1);
                    all[second < first ? second : second + 1].m_out.add(all[i]);
                }
            }
        }
        return all[0];
    }

    public int getId() {
        return m_id;
    }

    /** The nodes (DAGNode) the node's edges go to. */
    public Collection getOut() {
        return m_out;
    }
}
