package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;

/**
 * An edge of the topology between two vertices.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcEdge: its two attributes
 * EdgeStart and EdgeEnd, which IfcOrientedEdge inherits and writes as derived.
 */
public class IfcEdge extends ModelEntity {

	private static final String[] attributeTypes = new String[]{"IfcVertex", "IfcVertex"};

	protected IfcVertex EdgeStart;
	protected IfcVertex EdgeEnd;

	void setAttributes(ArrayList<CloneableObject> inputList) {
		this.EdgeStart = (IfcVertex)inputList.get(0);
		this.EdgeEnd = (IfcVertex)inputList.get(1);
	}

	String[] getAttributeNames() {
		return attributeTypes;
	}

	Class<?>[] getAttributeTypes() {
		return new Class[]{IfcVertex.class, IfcVertex.class};
	}

	public String getStepLine() {
		// With line number 7 and both vertices null, the result is "#7= IFCEDGE($,$);".
		return "#" + stepLineNumber + "= IFCEDGE("
				+ (EdgeStart != null ? ((RootInterface)EdgeStart).getStepParameter(false) : "$") + ","
				+ (EdgeEnd != null ? ((RootInterface)EdgeEnd).getStepParameter(false) : "$") + ");";
	}

	public void setEdgeStart(IfcVertex edgeStart) {
		this.EdgeStart = edgeStart;
		this.fireChangeEvent();
	}

	public void setEdgeEnd(IfcVertex edgeEnd) {
		this.EdgeEnd = edgeEnd;
		this.fireChangeEvent();
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport returnReport = new AttributeCheckReport();
		returnReport.addDemandedAttribute("EdgeStart", EdgeStart != null);
		returnReport.addDemandedAttribute("EdgeEnd", EdgeEnd != null);
		return returnReport;
	}

	public Object clone() {
		IfcEdge cloneObject = new IfcEdge();
		if (this.EdgeStart != null) {cloneObject.setEdgeStart((IfcVertex)this.EdgeStart.clone());}
		if (this.EdgeEnd != null) {cloneObject.setEdgeEnd((IfcVertex)this.EdgeEnd.clone());}
		return cloneObject;
	}

	public Object shallowCopy() {
		IfcEdge cloneObject = new IfcEdge();
		if (this.EdgeStart != null) {cloneObject.setEdgeStart(this.EdgeStart);}
		if (this.EdgeEnd != null) {cloneObject.setEdgeEnd(this.EdgeEnd);}
		return cloneObject;
	}
}
