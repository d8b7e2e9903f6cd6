/*
 * Checks single entities without a model: the step lines they write, the plain and typed forms of
 * enumerations and measures, deep clone against shallow copy, change listeners, the inverse sets
 * an entity keeps of those that reference it, and the demanded-attribute check. One test walks
 * every class in IfcModel.ENTITY_CLASSES by reflection. A new entity class therefore needs a
 * no-argument constructor, and its name and type lists must match the parameters it writes.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import static org.junit.jupiter.api.Assertions.*;

import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EntityTest {

	/**
	 * Builds a segment with all seven attributes set, so every parameter of its line is a value
	 * and none is $.
	 */
	private static IfcAlignment2DVerSegLine segLine() {
		return new IfcAlignment2DVerSegLine(new IfcBoolean(true), new IfcLabel("A"), new IfcLabel("B"),
				new IfcLengthMeasure(0), new IfcPositiveLengthMeasure(100), new IfcLengthMeasure(5), new IfcRatioMeasure(0.01));
	}

	private static LIST<IfcLengthMeasure> point(double x, double y) {
		return new LIST<>(List.of(new IfcLengthMeasure(x), new IfcLengthMeasure(y)));
	}

	@Test
	void entityWithValuesWritesItsStepLine() {
		IfcAlignment2DVerSegLine line = segLine();
		line.setStepLineNumber(12);
		// Reals follow DOUBLE.getStepParameter: 100 becomes "100.0", loses its final 0 and gives
		// "100.", while 0.01 is written as is. The boolean true is written .T.
		assertEquals("#12= IFCALIGNMENT2DVERSEGLINE(.T.,'A','B',0.,100.,5.,0.01);", line.getStepLine());

		IfcCartesianPointList2D points = new IfcCartesianPointList2D(new LIST<>(List.of(point(0, 0), point(1, 2))),
				new LIST<>(List.of(new IfcLabel("it's"))));
		points.setStepLineNumber(3);
		// Nested LISTs write each inner list in its own parentheses, and the quote in it's is
		// doubled to 'it''s'.
		assertEquals("#3= IFCCARTESIANPOINTLIST2D(((0.,0.),(1.,2.)),('it''s'));", points.getStepLine());
	}

	@Test
	void enumerationsAndMeasuresWritePlainAndTypedForms() {
		assertEquals(".BELL.", new IfcAlarmTypeEnum("BELL").getStepParameter(false));
		assertEquals("IFCALARMTYPEENUM(.BELL.)", new IfcAlarmTypeEnum("BELL").getStepParameter(true));
		assertEquals("2.5", new IfcLinearForceMeasure(2.5).getStepParameter(false));
		assertEquals("IFCLINEARFORCEMEASURE(2.5)", new IfcLinearForceMeasure(2.5).getStepParameter(true));
		// The constructor checks the value, so a lowercase name is refused rather than written.
		assertThrows(IllegalArgumentException.class, () -> new IfcAlarmTypeEnum("bell"));
	}

	@Test
	void cloneCopiesAttributesWhileShallowCopySharesThem() {
		IfcAlignment2DVerSegLine original = segLine();
		IfcAlignment2DVerSegLine clone = (IfcAlignment2DVerSegLine) original.clone();
		// Line numbers are set after cloning on both objects, because getStepLine starts with
		// "#n=" and the comparison needs them equal.
		original.setStepLineNumber(4);
		clone.setStepLineNumber(4);
		assertEquals(original.getStepLine(), clone.getStepLine());
		assertNotSame(original.getStartTag(), clone.getStartTag());
		assertSame(original.getStartTag(), ((IfcAlignment2DVerSegLine) original.shallowCopy()).getStartTag());
	}

	@Test
	void setterNotifiesEachListenerOnceUntilRemovedOrReset() {
		IfcAlignment2DVerSegLine line = new IfcAlignment2DVerSegLine();
		// One counter per listener is kept in an array, since the lambdas cannot change local int
		// variables.
		int[] calls = new int[2];
		ObjectChangeListener first = o -> calls[0]++;
		ObjectChangeListener second = o -> calls[1]++;
		line.addObjectChangeListener(first);
		line.addObjectChangeListener(second);
		line.setStartTag(new IfcLabel("A"));
		assertArrayEquals(new int[] {1, 1}, calls);
		line.removeObjectChangeListener(first);
		line.setStartHeight(new IfcLengthMeasure(1));
		assertArrayEquals(new int[] {1, 2}, calls);
		line.removeObjectChangeListener(second);
		line.setStartHeight(new IfcLengthMeasure(2));
		assertArrayEquals(new int[] {1, 2}, calls);
		line.addObjectChangeListener(first);
		// After resetState the re-added first listener is no longer called, so resetState drops
		// the listeners.
		line.resetState();
		line.setStartHeight(new IfcLengthMeasure(3));
		assertArrayEquals(new int[] {1, 2}, calls);
	}

	@Test
	void horizontalSegmentsListTheirHorizontalUntilReplaced() {
		IfcAlignment2DHorizontalSegment s1 = new IfcAlignment2DHorizontalSegment();
		IfcAlignment2DHorizontalSegment s2 = new IfcAlignment2DHorizontalSegment();
		IfcAlignment2DHorizontalSegment s3 = new IfcAlignment2DHorizontalSegment();
		IfcAlignment2DHorizontal horizontal = new IfcAlignment2DHorizontal(new IfcLengthMeasure(0), new LIST<>(List.of(s1, s2)));
		assertEquals(Set.of(horizontal), s1.getToHorizontal_Inverse());
		assertEquals(Set.of(horizontal), s2.getToHorizontal_Inverse());
		// Replacing the list takes the horizontal out of the old segments' inverse sets and puts
		// it into the new ones'.
		horizontal.setSegments(new LIST<>(List.of(s3)));
		assertEquals(Set.of(), s1.getToHorizontal_Inverse());
		assertEquals(Set.of(horizontal), s3.getToHorizontal_Inverse());
	}

	@Test
	void curveAndAlignmentAreListedByWhatTheyReference() {
		IfcAlignment2DHorizontal horizontal = new IfcAlignment2DHorizontal();
		IfcAlignment2DVertical vertical = new IfcAlignment2DVertical();
		IfcAlignmentCurve curve = new IfcAlignmentCurve(horizontal, vertical, new IfcLabel("C"));
		assertEquals(Set.of(curve), horizontal.getToAlignmentCurve_Inverse());
		assertEquals(Set.of(curve), vertical.getToAlignmentCurve_Inverse());

		IfcLinearPlacement placement = new IfcLinearPlacement(curve, null, null, null);
		IfcAlignment built = new IfcAlignment(null, null, null, null, null, placement, null, curve, null);
		IfcAlignment set = new IfcAlignment();
		set.setObjectPlacement(placement);
		// The placement lists both alignments, whether it was given to the constructor or set
		// later with setObjectPlacement.
		assertEquals(Set.of(built, set), placement.getPlacesObject_Inverse());
	}

	@Test
	void everyEntityDeclaresOneNameAndTypePerWrittenParameter() throws Exception {
		for (Class<?> c : IfcModel.ENTITY_CLASSES) {
			ModelEntity entity = (ModelEntity) c.getDeclaredConstructor().newInstance();
			String line = entity.getStepLine();
			String params = line.substring(line.indexOf('(') + 1, line.lastIndexOf(");"));
			// Counts parameters as top-level commas plus one; depth skips commas inside nested
			// parentheses. For example "$,(#3,#4),$" gives 3, and empty text gives 0.
			int count = params.isEmpty() ? 0 : 1, depth = 0;
			for (char ch : params.toCharArray()) {
				if (ch == '(') depth++;
				else if (ch == ')') depth--;
				else if (ch == ',' && depth == 0) count++;
			}
			String name = c.getSimpleName();
			assertEquals(count, entity.getAttributeNames().length, name + " names vs " + line);
			assertEquals(count, entity.getAttributeTypes().length, name + " types vs " + line);
		}
	}

	@Test
	void demandedAttributesReportWhatIsMissing() {
		IfcAlignment alignment = new IfcAlignment();
		// A fresh IfcAlignment reports two missing demanded attributes; setting both of them
		// empties the list.
		assertEquals(List.of("GlobalId", "Axis"), alignment.checkDemandedAttributes().getMissingAttributes());
		alignment.setGlobalId(new IfcGloballyUniqueId("0uB$8Ytj5Bv8Xw3Qm1Lg4k"));
		alignment.setAxis(new IfcAlignmentCurve());
		assertEquals(List.of(), alignment.checkDemandedAttributes().getMissingAttributes());
	}
}
