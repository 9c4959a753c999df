/*
 * Models one node in a tree of simulation agents: each new agent links itself under its parent and
 * registers with the simulation, and only a root agent (no parent) owns a TimeManager. Message ids
 * an agent owns are also recorded as sub-messages in every ancestor's manager. Dynamic agents sit
 * in a separate collection and are moved between agents by addDynamicAgent. Message counting and
 * replication preparation walk the whole subtree recursively.
 */
package LANMETIX;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class Agent extends CommonAgent{

    private List<Agent> _children;

    private TimeManager _timeManager;

    private Collection<DynamicAgent> _dynamicAgents;

    public Agent(int id, Simulation mySim, Agent parent){
        super(id,mySim,parent);
        if (this.parent() != null) {
            this.parent().addChild(this);
            this._timeManager = null;
        } else {
            // A root agent gets the simulation's TimeManager, created with id -1.
            this._timeManager = new TimeManager(-1, mySim, this);
        }
        this._children = new LinkedList<>();
        this._dynamicAgents = new LinkedList<>();
        mySim.registerAgent(this);
    }

    /**
     * Adds message as message that can be sent or received by this component
     * and propagate this info to parents.
     * @param messageId
     */
    @Override
    public void addOwnMessage(int messageId){
        super.addOwnMessage(messageId);
        if(this.parent() != null){
            this.parent().addSubMessage(messageId);
        }
    }

    /**
     * Propagates message from child to all parents - sub-messages register
     * @param messageId
     */
    public void addSubMessage(int messageId){
        // The contains check keeps each message id once per manager, even when several descendants
        // report it.
        if(!this.manager().subMessages().contains(messageId)){
            this.manager().subMessages().add(messageId);
        }
        if(this.parent() != null){
            this.parent().addSubMessage(messageId);
        }
    }

    @Override
    public Manager manager(){
        return super.manager();
    }

    TimeManager timeManager(){
        return this._timeManager;
    }

    /**
     * The given collection is stored as is and replaces the current one.
     */
    public void setDynamicAgentCollection(Collection<DynamicAgent> dynAgentCollection){
        this._dynamicAgents = dynAgentCollection;
    }

    public Collection<DynamicAgent> dynamicAgentList(){
        return this._dynamicAgents;
    }

    public void addDynamicAgent(DynamicAgent dynamicAgent){
        // The dynamic agent must already have a non-null parent. It is removed there first, so
        // moving it to the agent that already holds it leaves a single entry.
        dynamicAgent.parent().removeDynamicAgent(dynamicAgent);
        this._dynamicAgents.add(dynamicAgent);
        dynamicAgent.setParent(this);
    }

    public void removeDynamicAgent(DynamicAgent dynamicAgent){
       this._dynamicAgents.remove(dynamicAgent);
    }

    public void clearDynamicAgents(){
        this._dynamicAgents.clear();
    }

    public void addChild(Agent child){
        this._children.add(child);
    }

    public List<Agent> children(){
        return this._children;
    }

    /**
     * Children are counted recursively, but dynamic agents add only their own counts. For example,
     * own 2, a child subtree of 3 and two dynamic agents of 1 each give 7.
     */
    public int allMessageCount(){
        int messageCount = this.myMessageCount();
        for(Agent child : this.children())
        {
            messageCount += child.allMessageCount();
        }
        for(DynamicAgent dynamicAgent : this.dynamicAgentList()){
            messageCount += dynamicAgent.myMessageCount();
        }
        return messageCount;
    }

    @Override
    public ComponentType componentType(){
        return ComponentType.agent;
    }

    @Override
    public void prepareReplication() {
        super.prepareReplication();

        // Only a root agent has a TimeManager whose calendar needs clearing.
        if (this.timeManager() != null)
            this.timeManager().clearCalendar();

        for (Agent child : this.children()) {
            child.prepareReplication();
        }

        for (DynamicAgent agent : this.dynamicAgentList()) {
            agent.prepareReplication();
        }
    }
}
