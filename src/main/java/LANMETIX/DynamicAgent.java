/*
 * A CommonAgent that attaches itself to its parent's dynamic agent list when built.
 */
package LANMETIX;

public class DynamicAgent extends CommonAgent{

    public DynamicAgent(int id, Simulation mySim, Agent parent){
        super(id,mySim,parent);
        // parent must not be null.
        parent.addDynamicAgent(this);
    }

    @Override
    public ComponentType componentType(){
        return ComponentType.dynamicAgent;
    }
}
