/*
 * Collects message ids for an agent; the constructor installs it on that agent, replacing any
 * earlier manager.
 */
package LANMETIX;

import java.util.LinkedList;
import java.util.List;

public class Manager{

    private List<Integer> _subMessages;

    /**
     * Becomes the manager of the given agent.
     */
    public Manager(int id, Simulation mySim, Agent myAgent){
        this._subMessages = new LinkedList<>();
        myAgent.setManager(this);
    }

    public List<Integer> subMessages(){
        // Returns the field itself, so callers see and can change its contents.
        return this._subMessages;
    }
}
