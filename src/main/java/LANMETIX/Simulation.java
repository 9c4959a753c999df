/*
 * Keeps agents in registration order; agents() returns the underlying list itself.
 */
package LANMETIX;

import java.util.LinkedList;
import java.util.List;

public class Simulation{

    private List<Agent> _agents = new LinkedList<>();

    public void registerAgent(Agent agent){
        this._agents.add(agent);
    }

    public List<Agent> agents(){
        return this._agents;
    }
}
