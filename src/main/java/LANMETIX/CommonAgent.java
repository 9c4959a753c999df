/*
 * Holds the state shared by agents and dynamic agents: a parent link, an optional manager and a
 * list of own message ids. Parent and manager change only through package-private setters.
 */
package LANMETIX;

import java.util.LinkedList;
import java.util.List;

public abstract class CommonAgent{

    private Agent _parent;

    private Manager _manager;

    private List<Integer> _ownMessages;

    /**
     * id and mySim are accepted but not stored here.
     */
    public CommonAgent(int id, Simulation mySim, Agent parent){
        this._parent = parent;
        this._ownMessages = new LinkedList<>();
    }

    public Agent parent(){
        return this._parent;
    }

    void setParent(Agent parent){
        this._parent = parent;
    }

    public Manager manager(){
        return this._manager;
    }

    void setManager(Manager manager){
        this._manager = manager;
    }

    /**
     * Duplicate ids are kept, so myMessageCount counts every call.
     */
    public void addOwnMessage(int messageId){
        this._ownMessages.add(messageId);
    }

    public int myMessageCount(){
        return this._ownMessages.size();
    }

    public abstract ComponentType componentType();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void prepareReplication(){
    }
}
