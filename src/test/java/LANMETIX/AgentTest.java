/*
 * Checks Agent through a root and a child that each test gets fresh, because JUnit builds a new
 * test instance per test method. The tests cover building the tree and registering agents, passing
 * message ids to ancestor managers, moving dynamic agents, counting messages and resetting for a
 * replication.
 */
package LANMETIX;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class AgentTest{

    private Simulation _sim = new Simulation();

    private Agent _root = new Agent(1, this._sim, null);

    private Agent _child = new Agent(2, this._sim, this._root);

    @Test
    public void buildsAgentTree(){
        assertNotNull(this._root.timeManager());
        // Only the root, whose parent is null, is expected to have a time manager.
        assertNull(this._child.timeManager());
        assertEquals(asList(this._child), this._root.children());
        // Agents appear in the simulation in construction order.
        assertEquals(asList(this._root, this._child), this._sim.agents());
        assertEquals(ComponentType.agent, this._child.componentType());
    }

    @Test
    public void registersMessagesInEveryAncestorOnce(){
        new Manager(1, this._sim, this._root);
        new Manager(2, this._sim, this._child);
        Agent leaf = new Agent(3, this._sim, this._child);
        leaf.addOwnMessage(7);
        // The same id added twice counts twice on the leaf, yet each ancestor manager is expected
        // to list it once.
        leaf.addOwnMessage(7);
        assertEquals(2, leaf.myMessageCount());
        assertEquals(asList(7), this._child.manager().subMessages());
        assertEquals(asList(7), this._root.manager().subMessages());
    }

    @Test
    public void movesDynamicAgents(){
        DynamicAgent dynamicAgent = new DynamicAgent(3, this._sim, this._root);
        assertEquals(asList(dynamicAgent), this._root.dynamicAgentList());
        this._child.addDynamicAgent(dynamicAgent);
        // A second add to the same agent must not duplicate the entry.
        this._child.addDynamicAgent(dynamicAgent);
        // Moving a dynamic agent removes it from its old parent's list.
        assertTrue(this._root.dynamicAgentList().isEmpty());
        assertEquals(asList(dynamicAgent), this._child.dynamicAgentList());
        assertSame(this._child, dynamicAgent.parent());
        this._child.clearDynamicAgents();
        assertTrue(this._child.dynamicAgentList().isEmpty());
    }

    @Test
    public void countsOwnChildAndDynamicMessages(){
        new Manager(1, this._sim, this._root);
        DynamicAgent dynamicAgent = new DynamicAgent(3, this._sim, this._child);
        this._root.addOwnMessage(1);
        this._child.addOwnMessage(2);
        dynamicAgent.addOwnMessage(3);
        dynamicAgent.addOwnMessage(4);
        // Root total 4 is its own 1 plus the child's 1 plus the dynamic agent's 2; the child total
        // 3 is its own 1 plus the dynamic agent's 2.
        assertEquals(4, this._root.allMessageCount());
        assertEquals(3, this._child.allMessageCount());
    }

    @Test
    public void preparesReplicationFromRootOnly(){
        int[] prepared = {0};
        // Anonymous subclass counts how often prepareReplication reaches it.
        new DynamicAgent(3, this._sim, this._child){
            @Override
            public void prepareReplication(){
                prepared[0]++;
            }
        };
        this._root.timeManager().calendar().add(5.0);
        this._child.prepareReplication();
        // Preparing from the child leaves the root calendar untouched.
        assertEquals(1, this._root.timeManager().calendar().size());
        this._root.prepareReplication();
        assertTrue(this._root.timeManager().calendar().isEmpty());
        // Two calls in total across the child run and the root run.
        assertEquals(2, prepared[0]);
    }
}
