/*
 * Each entity added to the model gets the step line number of its place in the order it was added,
 * starting at 1, so the alignment becomes #1 and the three horizontal segments, added last, become
 * #15 to #17. The file is read into a second model rather than the first, and that model keeps the
 * line numbers it finds in the file.
 */
package com.welvorix.ifc4x1toolbox.example;

import com.welvorix.ifc4x1toolbox.ifc4x1.*;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Builds an alignment, writes it as a STEP file, reads that file into a new model and prints
 * each read entity's step line.
 */
public class AlignmentExample {

	public static void main(String[] args) throws IOException {
		// Any other number of arguments ends the program with status 2 before anything is built,
		// since args[0] names the output file.
		if (args.length != 1) {
			System.err.println("usage: java com.welvorix.ifc4x1toolbox.example.AlignmentExample FILE.ifc");
			System.exit(2);
		}

		// Horizontal: a line, a circular arc and a clothoid between them, each from its start point.
		IfcCartesianPoint p1 = new IfcCartesianPoint(), p2 = new IfcCartesianPoint(), p3 = new IfcCartesianPoint();
		IfcLineSegment2D line = new IfcLineSegment2D(p1, new IfcPlaneAngleMeasure(0), new IfcPositiveLengthMeasure(100));
		IfcTransitionCurveSegment2D clothoid = new IfcTransitionCurveSegment2D(p2, new IfcPlaneAngleMeasure(0),
				new IfcPositiveLengthMeasure(50), null, new IfcPositiveLengthMeasure(500), new IfcBoolean(true),
				new IfcBoolean(true), new IfcTransitionCurveType("CLOTHOIDCURVE"));
		IfcCircularArcSegment2D arc = new IfcCircularArcSegment2D(p3, new IfcPlaneAngleMeasure(0.05),
				new IfcPositiveLengthMeasure(200), new IfcPositiveLengthMeasure(500), new IfcBoolean(true));
		LIST<IfcAlignment2DHorizontalSegment> horizontalSegments = new LIST<IfcAlignment2DHorizontalSegment>();
		// The segments enter the list in this order, line then clothoid then arc, whatever order
		// they were built in above.
		for (IfcCurveSegment2D geometry : List.of(line, clothoid, arc)) {
			horizontalSegments.add(new IfcAlignment2DHorizontalSegment(new IfcBoolean(true), null, null, geometry));
		}
		IfcAlignment2DHorizontal horizontal = new IfcAlignment2DHorizontal(new IfcLengthMeasure(0), horizontalSegments);

		// Vertical: a grade of 1 % followed by a crest.
		IfcAlignment2DVerSegLine grade = new IfcAlignment2DVerSegLine(new IfcBoolean(true), null, null,
				new IfcLengthMeasure(0), new IfcPositiveLengthMeasure(150), new IfcLengthMeasure(10), new IfcRatioMeasure(0.01));
		// The crest begins where the grade ends: at distance 0 + 150 = 150, at height 10 + 150 ×
		// 0.01 = 11.5, and with the same gradient of 0.01.
		IfcAlignment2DVerSegParabolicArc crest = new IfcAlignment2DVerSegParabolicArc(new IfcBoolean(true), null, null,
				new IfcLengthMeasure(150), new IfcPositiveLengthMeasure(200), new IfcLengthMeasure(11.5),
				new IfcRatioMeasure(0.01), new IfcPositiveLengthMeasure(10000), new IfcBoolean(true));
		LIST<IfcAlignment2DVerticalSegment> verticalSegments = new LIST<IfcAlignment2DVerticalSegment>();
		verticalSegments.add(grade);
		verticalSegments.add(crest);
		IfcAlignment2DVertical vertical = new IfcAlignment2DVertical(verticalSegments);

		IfcAlignmentCurve curve = new IfcAlignmentCurve(horizontal, vertical, new IfcLabel("Axis"));
		IfcDistanceExpression distance = new IfcDistanceExpression(new IfcLengthMeasure(0), null, null, null, null);
		IfcLinearPlacement placement = new IfcLinearPlacement(curve, distance, null, null);
		IfcAlignment alignment = new IfcAlignment(new IfcGloballyUniqueId("2x8Wq3Bb5Dg8fz0xv8FCmB"), null,
				new IfcLabel("Main road"), null, null, placement, null, curve, new IfcAlignmentTypeEnum("NOTDEFINED"));

		IfcModel model = new IfcModel();
		// The model's set ignores an entity that is added twice, so this order alone fixes the
		// numbers #1 to #14.
		for (ClassInterface entity : List.<ClassInterface>of(alignment, placement, distance, curve, horizontal, line,
				clothoid, arc, p1, p2, p3, vertical, grade, crest)) {
			model.addIfcObject(entity);
		}
		// The segments must be in the model too; without them the horizontal alignment would refer
		// to lines the file lacks, and reading it back would fail with an IOException.
		for (IfcAlignment2DHorizontalSegment segment : horizontalSegments) {
			model.addIfcObject(segment);
		}
		File file = new File(args[0]);
		// This throws IllegalStateException and writes nothing if any entity lacks a demanded
		// attribute.
		model.writeStepFile(file);

		IfcModel read = new IfcModel();
		read.readStepFile(file);
		for (ClassInterface entity : read.getIfcObjects()) {
			System.out.println(entity.getStepLine());
		}
	}
}
