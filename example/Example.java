/*
 * Builds a two-level agent tree with a manager on each agent and one dynamic agent, adds messages
 * and resets from the root, then prints the agent count, the root manager's messages, the root's
 * total message count and the child's dynamic agents.
 */
import LANMETIX.*;

public class Example{

    public static void main(String[] args){
        Simulation sim = new Simulation();
        Agent root = new Agent(1, sim, null);
        Agent child = new Agent(2, sim, root);
        new Manager(1, sim, root);
        new Manager(2, sim, child);
        DynamicAgent dynamicAgent = new DynamicAgent(3, sim, root);
        child.addOwnMessage(10);
        child.addOwnMessage(11);
        dynamicAgent.addOwnMessage(20);
        // Moves the dynamic agent from root to child; the tests assert it leaves the root's list.
        child.addDynamicAgent(dynamicAgent);
        root.prepareReplication();
        System.out.println(sim.agents().size());
        System.out.println(root.manager().subMessages());
        System.out.println(root.allMessageCount());
        System.out.println(child.dynamicAgentList().size());
    }
}
