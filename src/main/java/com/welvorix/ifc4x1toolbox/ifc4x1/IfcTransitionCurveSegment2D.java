package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Adds start and end radius, their orientation flags and the curve type to the inherited start
 * point, direction and length. The eight attributes keep one fixed order across loading, names,
 * classes and STEP output.
 */
public class IfcTransitionCurveSegment2D extends IfcCurveSegment2D implements ClassInterface {

    /**
     * These entries are type names, not attribute names. Position i must match parameters.get(i)
     * in setAttributes and entry i of getAttributeTypes.
     */
    private static final String[] ATTRIBUTE_NAMES = {
        "IfcCartesianPoint"
        ,"IfcPlaneAngleMeasure"
        ,"IfcPositiveLengthMeasure"
        ,"IfcPositiveLengthMeasure"
        ,"IfcPositiveLengthMeasure"
        ,"IfcBoolean"
        ,"IfcBoolean"
        ,"IfcTransitionCurveType"
    };
    private ArrayList<CloneableObject> attributeList = null;
    /**
     * Created lazily. Null means no listeners, and fireChangeEvent then returns at once.
     */
    private HashSet<ObjectChangeListener> listeners = null;
	protected int stepLineNumber;

    protected IfcPositiveLengthMeasure StartRadius;

    protected IfcPositiveLengthMeasure EndRadius;

    protected IfcBoolean IsStartRadiusCCW;

    protected IfcBoolean IsEndRadiusCCW;

    protected IfcTransitionCurveType TransitionCurveType;



	/**
	* Empty default constructor
	*/
	public IfcTransitionCurveSegment2D(){
		super();
	}

	/**
	* The constructor takes parameters to fill all attributes
	*
    * @param StartPoint IfcCartesianPoint parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param StartDirection IfcPlaneAngleMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param SegmentLength IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param StartRadius IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param EndRadius IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param IsStartRadiusCCW IfcBoolean parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param IsEndRadiusCCW IfcBoolean parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param TransitionCurveType IfcTransitionCurveType parameter that can be either a real object or null. If null, generates $ at step-line creation.
	*/
    public IfcTransitionCurveSegment2D(IfcCartesianPoint StartPoint, IfcPlaneAngleMeasure StartDirection, IfcPositiveLengthMeasure SegmentLength, IfcPositiveLengthMeasure StartRadius, IfcPositiveLengthMeasure EndRadius, IfcBoolean IsStartRadiusCCW, IfcBoolean IsEndRadiusCCW, IfcTransitionCurveType TransitionCurveType){
        super();
		// StartPoint, StartDirection and SegmentLength are inherited fields. Assigning fields
		// directly, here and in setParameters, fires no change event.
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.StartRadius = StartRadius;
		this.EndRadius = EndRadius;
		this.IsStartRadiusCCW = IsStartRadiusCCW;
		this.IsEndRadiusCCW = IsEndRadiusCCW;
		this.TransitionCurveType = TransitionCurveType;
	}

	/**
	* The setter assigns all attributes.
	*
    * @param StartPoint IfcCartesianPoint parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param StartDirection IfcPlaneAngleMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param SegmentLength IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param StartRadius IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param EndRadius IfcPositiveLengthMeasure parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param IsStartRadiusCCW IfcBoolean parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param IsEndRadiusCCW IfcBoolean parameter that can be either a real object or null. If null, generates $ at step-line creation.
    * @param TransitionCurveType IfcTransitionCurveType parameter that can be either a real object or null. If null, generates $ at step-line creation.
	*/
	public void setParameters(IfcCartesianPoint StartPoint, IfcPlaneAngleMeasure StartDirection, IfcPositiveLengthMeasure SegmentLength, IfcPositiveLengthMeasure StartRadius, IfcPositiveLengthMeasure EndRadius, IfcBoolean IsStartRadiusCCW, IfcBoolean IsEndRadiusCCW, IfcTransitionCurveType TransitionCurveType){
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.StartRadius = StartRadius;
		this.EndRadius = EndRadius;
		this.IsStartRadiusCCW = IsStartRadiusCCW;
		this.IsEndRadiusCCW = IsEndRadiusCCW;
		this.TransitionCurveType = TransitionCurveType;
	}

    @Override
    final void setAttributes(ArrayList<CloneableObject> parameters) {
        // Expects at least eight entries in STEP order. Fewer entries throw
        // IndexOutOfBoundsException, and a wrong type at any position throws ClassCastException.
        StartPoint = (IfcCartesianPoint) parameters.get(0);
        StartDirection = (IfcPlaneAngleMeasure) parameters.get(1);
        SegmentLength = (IfcPositiveLengthMeasure) parameters.get(2);
        StartRadius = (IfcPositiveLengthMeasure) parameters.get(3);
        EndRadius = (IfcPositiveLengthMeasure) parameters.get(4);
        IsStartRadiusCCW = (IfcBoolean) parameters.get(5);
        IsEndRadiusCCW = (IfcBoolean) parameters.get(6);
        TransitionCurveType = (IfcTransitionCurveType) parameters.get(7);
	}

    @Override
    final void resetState() {
        // Clears listeners after the superclass reset, so a reset object notifies no one.
        super.resetState();
        listeners = null;
    }

    @Override
    final String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }

    @Override
    final Class<?>[] getAttributeTypes() {
		// A new array is built on every call, in the same order as ATTRIBUTE_NAMES.
		return new Class<?>[]{
			IfcCartesianPoint.class,
			IfcPlaneAngleMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcBoolean.class,
			IfcBoolean.class,
			IfcTransitionCurveType.class
		};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // An empty set means no attribute is ever written as "*". A new set is built per call, and
        // getStepLine calls this eight times.
        return new HashSet<String>();
    }

	@Override
	public String getStepLine() {
        // The result has the form "#12= IFCTRANSITIONCURVESEGMENT2D(a,b,...,h);". Each slot is "*"
        // for a redefined attribute, "$" for null, or the value's own parameter.
        String ret = new String("#" + stepLineNumber + "= ");
        ret += "IFCTRANSITIONCURVESEGMENT2D(";
            if(getRedefinedDerivedAttributeTypes().contains("StartPoint")) 
                ret += "*,";
            else if(StartPoint!=null)
                ret += ((RootInterface) StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("StartDirection")) 
                ret += "*,";
            else if(StartDirection!=null)
                ret += ((RootInterface) StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("SegmentLength")) 
                ret += "*,";
            else if(SegmentLength!=null)
                ret += ((RootInterface) SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("StartRadius")) 
                ret += "*,";
            else if(StartRadius!=null)
                ret += ((RootInterface) StartRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("EndRadius")) 
                ret += "*,";
            else if(EndRadius!=null)
                ret += ((RootInterface) EndRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("IsStartRadiusCCW")) 
                ret += "*,";
            else if(IsStartRadiusCCW!=null)
                ret += ((RootInterface) IsStartRadiusCCW).getStepParameter(IfcBoolean.class.isInterface()) + ",";
            else
                ret += "$,";
            if(getRedefinedDerivedAttributeTypes().contains("IsEndRadiusCCW")) 
                ret += "*,";
            else if(IsEndRadiusCCW!=null)
                ret += ((RootInterface) IsEndRadiusCCW).getStepParameter(IfcBoolean.class.isInterface()) + ",";
            else
                ret += "$,";
            // The last attribute closes the list with ");" instead of a trailing comma.
            if(getRedefinedDerivedAttributeTypes().contains("TransitionCurveType")) 
                ret += "*);";
            else if(TransitionCurveType!=null)
                ret += ((RootInterface) TransitionCurveType).getStepParameter(IfcTransitionCurveType.class.isInterface()) + ");";
            else
                ret += "$);";

		return ret;
	}

    @Override
    public String getStepParameter(boolean isTyped) {
        // Other lines refer to this entity only as "#" plus its line number. isTyped has no
        // effect.
        return new String("#" + stepLineNumber);
    }

    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    @Override
    final void setStepLineNumber(int stepLineNumber) {
        this.stepLineNumber = stepLineNumber;
	}


//GETTERS/SETTERS NONDERIVED

    /**
     * Sets the value of StartRadius.
     *
     * @param a_StartRadius IfcPositiveLengthMeasure 
     */
    public void setStartRadius( IfcPositiveLengthMeasure a_StartRadius ) {
        // The event fires after assignment, so listeners see the new value. It fires even when the
        // value is unchanged or null.
        StartRadius = a_StartRadius;
        fireChangeEvent();
    }

    /**
     * Gets the value of StartRadius.
     *
     * @return StartRadius of type IfcPositiveLengthMeasure
     */
    public IfcPositiveLengthMeasure getStartRadius() {
        return StartRadius;
    }

    /**
     * Sets the value of EndRadius.
     *
     * @param a_EndRadius IfcPositiveLengthMeasure 
     */
    public void setEndRadius( IfcPositiveLengthMeasure a_EndRadius ) {
        EndRadius = a_EndRadius;
        fireChangeEvent();
    }

    /**
     * Gets the value of EndRadius.
     *
     * @return EndRadius of type IfcPositiveLengthMeasure
     */
    public IfcPositiveLengthMeasure getEndRadius() {
        return EndRadius;
    }

    /**
     * Sets the value of IsStartRadiusCCW.
     *
     * @param a_IsStartRadiusCCW IfcBoolean 
     */
    public void setIsStartRadiusCCW( IfcBoolean a_IsStartRadiusCCW ) {
        IsStartRadiusCCW = a_IsStartRadiusCCW;
        fireChangeEvent();
    }

    /**
     * Gets the value of IsStartRadiusCCW.
     *
     * @return IsStartRadiusCCW of type IfcBoolean
     */
    public IfcBoolean getIsStartRadiusCCW() {
        return IsStartRadiusCCW;
    }

    /**
     * Sets the value of IsEndRadiusCCW.
     *
     * @param a_IsEndRadiusCCW IfcBoolean 
     */
    public void setIsEndRadiusCCW( IfcBoolean a_IsEndRadiusCCW ) {
        IsEndRadiusCCW = a_IsEndRadiusCCW;
        fireChangeEvent();
    }

    /**
     * Gets the value of IsEndRadiusCCW.
     *
     * @return IsEndRadiusCCW of type IfcBoolean
     */
    public IfcBoolean getIsEndRadiusCCW() {
        return IsEndRadiusCCW;
    }

    /**
     * Sets the value of TransitionCurveType.
     *
     * @param a_TransitionCurveType IfcTransitionCurveType 
     */
    public void setTransitionCurveType( IfcTransitionCurveType a_TransitionCurveType ) {
        TransitionCurveType = a_TransitionCurveType;
        fireChangeEvent();
    }

    /**
     * Gets the value of TransitionCurveType.
     *
     * @return TransitionCurveType of type IfcTransitionCurveType
     */
    public IfcTransitionCurveType getTransitionCurveType() {
        return TransitionCurveType;
    }

    @Override
    final AttributeCheckReport  checkDemandedAttributes() {
        // StartRadius and EndRadius are not demanded, so null radii never fail the report. The
        // other six attributes must be non-null.
        AttributeCheckReport report = new AttributeCheckReport();
        
        report.addDemandedAttribute("StartPoint",StartPoint!=null);
        report.addDemandedAttribute("StartDirection",StartDirection!=null);
        report.addDemandedAttribute("SegmentLength",SegmentLength!=null);
        report.addDemandedAttribute("IsStartRadiusCCW",IsStartRadiusCCW!=null);
        report.addDemandedAttribute("IsEndRadiusCCW",IsEndRadiusCCW!=null);
        report.addDemandedAttribute("TransitionCurveType",TransitionCurveType!=null);
		return report;
	}

    @Override
    final void setAttributeList(ArrayList<CloneableObject> attrList){
        this.attributeList = attrList;
    }
    
    @Override
    final ArrayList<CloneableObject> getAttributeList(){
        return attributeList;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener a_listener){
        // Sized for a single listener. Adding the same listener twice keeps one entry.
        if(listeners == null) listeners = new HashSet<ObjectChangeListener>(1,1.0f);
        listeners.add(a_listener);
    };
        
    @Override
    public void removeObjectChangeListener(ObjectChangeListener a_listener){
        if(listeners == null) return;
        listeners.remove(a_listener);
        // Drops the empty set back to null, so fireChangeEvent short-circuits.
        if(listeners.size() == 0) listeners = null;
    };
        
    @Override
    public void removeAllObjectChangeListeners(){
        listeners = null;
    };
    
    @Override
    protected void fireChangeEvent(){
        if(listeners == null) return;
        // The set is iterated live, in unspecified order. A callback must not add or remove
        // listeners on this object, or a ConcurrentModificationException is thrown.
        for(ObjectChangeListener listener : listeners){
            listener.ifcModelObjectChange(this);
        }
    };
    
    @Override
    public Object  clone() {
        // Deep copy: every non-null attribute is cloned. The copy starts with no listeners, so its
        // setters notify no one. Line number, listeners and attributeList are not copied, so the
        // line number is 0.
        IfcTransitionCurveSegment2D lclone = new IfcTransitionCurveSegment2D();
            if(StartPoint != null) {
                lclone.setStartPoint( (IfcCartesianPoint) StartPoint.clone() );
            }
            if(StartDirection != null) {
                lclone.setStartDirection( (IfcPlaneAngleMeasure) StartDirection.clone() );
            }
            if(SegmentLength != null) {
                lclone.setSegmentLength( (IfcPositiveLengthMeasure) SegmentLength.clone() );
            }
        if(StartRadius != null) lclone.setStartRadius( (IfcPositiveLengthMeasure) StartRadius.clone() );
        if(EndRadius != null) lclone.setEndRadius( (IfcPositiveLengthMeasure) EndRadius.clone() );
        if(IsStartRadiusCCW != null) lclone.setIsStartRadiusCCW( (IfcBoolean) IsStartRadiusCCW.clone() );
        if(IsEndRadiusCCW != null) lclone.setIsEndRadiusCCW( (IfcBoolean) IsEndRadiusCCW.clone() );
        if(TransitionCurveType != null) lclone.setTransitionCurveType( (IfcTransitionCurveType) TransitionCurveType.clone() );
        return lclone;
    }
    
    @Override
    public Object  shallowCopy() {
        // Shares the same attribute objects, so changing one of them affects both copies. Line
        // number, listeners and attributeList are not copied.
        IfcTransitionCurveSegment2D lclone = new IfcTransitionCurveSegment2D();
            if(StartPoint != null) lclone.setStartPoint( StartPoint );
            if(StartDirection != null) lclone.setStartDirection( StartDirection );
            if(SegmentLength != null) lclone.setSegmentLength( SegmentLength );
            if(StartRadius != null) lclone.setStartRadius( StartRadius );
            if(EndRadius != null) lclone.setEndRadius( EndRadius );
            if(IsStartRadiusCCW != null) lclone.setIsStartRadiusCCW( IsStartRadiusCCW );
            if(IsEndRadiusCCW != null) lclone.setIsEndRadiusCCW( IsEndRadiusCCW );
            if(TransitionCurveType != null) lclone.setTransitionCurveType( TransitionCurveType );
            return lclone;
    }
    
    @Override
    public String toString(){
        
        // Gives a result such as "#12 IfcTransitionCurveSegment2D". It uses the runtime class
        // name, so a subclass reports its own name, unlike getClassName.
        return  new StringBuilder().append("#").append(getStepLineNumber()).append(" ").append(getClass().getSimpleName()).toString();
    }
    
    @Override
    public String getClassName() {
    return "IfcTransitionCurveSegment2D";
    }
}
