/*
 * Checks IfcModel end to end through real files in a temporary directory. It covers writing a STEP
 * file with its header and numbered DATA lines, and refusing to write when a demanded attribute is
 * missing. It also covers removing an entity, reading a written file back to identical lines, and
 * reading hand-written files with odd layout or errors. alignmentModel builds one small alignment
 * whose expected output is ALIGNMENT_LINES, and both the write test and the read-back test start
 * from it.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IfcModelTest {

	/**
	 * JUnit injects a fresh temporary directory before each test, so the files of one test never
	 * meet another's.
	 */
	@TempDir
	File dir;

	/**
	 * Numbers follow the order of adding, references are written as #n and unset attributes as $.
	 * Reals keep their point, as in 10. and 100.
	 */
	static final List<String> ALIGNMENT_LINES = List.of(
			"#1= IFCALIGNMENT('0aBc',$,'A1',$,$,#2,$,#4,.NOTDEFINED.);",
			"#2= IFCLINEARPLACEMENT(#4,#3,$,$);",
			"#3= IFCDISTANCEEXPRESSION(10.,$,$,$,$);",
			"#4= IFCALIGNMENTCURVE(#5,#9,'axis');",
			"#5= IFCALIGNMENT2DHORIZONTAL(0.,(#6));",
			"#6= IFCALIGNMENT2DHORIZONTALSEGMENT($,$,$,#7);",
			"#7= IFCLINESEGMENT2D(#8,0.5,100.);",
			"#8= IFCCARTESIANPOINT();",
			"#9= IFCALIGNMENT2DVERTICAL((#10));",
			"#10= IFCALIGNMENT2DVERSEGLINE($,$,$,0.,100.,5.,0.01);");

	/** Builds the alignment of ALIGNMENT_LINES and adds its entities in that order. */
	static IfcModel alignmentModel() {
		// Entities are built from the leaves up, since each constructor takes the objects it
		// references.
		IfcCartesianPoint point = new IfcCartesianPoint();
		IfcLineSegment2D line = new IfcLineSegment2D(point, new IfcPlaneAngleMeasure(0.5), new IfcPositiveLengthMeasure(100));
		IfcAlignment2DHorizontalSegment segment = new IfcAlignment2DHorizontalSegment(null, null, null, line);
		IfcAlignment2DHorizontal horizontal = new IfcAlignment2DHorizontal(new IfcLengthMeasure(0), new LIST<>(List.of(segment)));
		IfcAlignment2DVerSegLine verSegLine = new IfcAlignment2DVerSegLine(null, null, null, new IfcLengthMeasure(0),
				new IfcPositiveLengthMeasure(100), new IfcLengthMeasure(5), new IfcRatioMeasure(0.01));
		IfcAlignment2DVertical vertical = new IfcAlignment2DVertical(new LIST<>(List.of(verSegLine)));
		IfcAlignmentCurve curve = new IfcAlignmentCurve(horizontal, vertical, new IfcLabel("axis"));
		IfcDistanceExpression distance = new IfcDistanceExpression(new IfcLengthMeasure(10), null, null, null, null);
		IfcLinearPlacement placement = new IfcLinearPlacement(curve, distance, null, null);
		IfcAlignment alignment = new IfcAlignment(new IfcGloballyUniqueId("0aBc"), null, new IfcLabel("A1"), null, null,
				placement, null, curve, new IfcAlignmentTypeEnum("NOTDEFINED"));
		IfcModel model = new IfcModel();
		// Added in the order of ALIGNMENT_LINES, so the alignment gets #1 and the vertical segment
		// #10.
		for (ClassInterface entity : List.<ClassInterface>of(alignment, placement, distance, curve, horizontal, segment, line,
				point, vertical, verSegLine)) {
			model.addIfcObject(entity);
		}
		// Adding the alignment a second time gives no eleventh line, since the write test expects
		// exactly the ten lines.
		model.addIfcObject(alignment);
		return model;
	}

	static List<String> dataLines(File file) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath());
		// lastIndexOf is needed because the header section also ends with an ENDSEC; line, before
		// DATA;.
		return lines.subList(lines.indexOf("DATA;") + 1, lines.lastIndexOf("ENDSEC;"));
	}

	@Test
	void writesAlignmentWithHeaderAndNumberedReferences() throws IOException {
		File file = new File(dir, "alignment.ifc");
		alignmentModel().writeStepFile(file);

		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals(List.of("ISO-10303-21;", "HEADER;", "FILE_DESCRIPTION((''),'2;1');"), lines.subList(0, 3));
		// Only the start of FILE_NAME is checked: it begins with the file's own name and goes on
		// with fields this test leaves open.
		assertTrue(lines.get(3).startsWith("FILE_NAME('alignment.ifc','"));
		assertEquals(List.of("FILE_SCHEMA(('IFC4X1'));", "ENDSEC;", "DATA;"), lines.subList(4, 7));
		assertEquals(ALIGNMENT_LINES, dataLines(file));
		assertEquals(List.of("ENDSEC;", "END-ISO-10303-21;"), lines.subList(lines.size() - 2, lines.size()));
	}

	@Test
	void refusesEntityWithMissingDemandedAttributeAndWritesNothing() {
		IfcModel model = new IfcModel();
		model.addIfcObject(new IfcCartesianPoint());
		// Only GlobalId is set, so the model's second entity lacks Axis, and the message names it
		// by number, class and attribute.
		model.addIfcObject(new IfcAlignment(new IfcGloballyUniqueId("0aBc"), null, null, null, null, null, null, null, null));
		File file = new File(dir, "refused.ifc");

		IllegalStateException e = assertThrows(IllegalStateException.class, () -> model.writeStepFile(file));
		assertTrue(e.getMessage().contains("#2 IfcAlignment: Axis"), e.getMessage());
		// The check runs before anything is written, so no file is created at all.
		assertFalse(file.exists());
	}

	@Test
	void removedEntityIsNotWrittenAndLosesItsListeners() throws IOException {
		IfcModel model = new IfcModel();
		IfcLabel tag = new IfcLabel("axis");
		IfcAlignmentCurve curve = new IfcAlignmentCurve(new IfcAlignment2DHorizontal(null, new LIST<>()), null, tag);
		int[] calls = {0};
		curve.addObjectChangeListener(changed -> calls[0]++);
		model.addIfcObject(curve);
		model.addIfcObject(new IfcCartesianPoint());

		curve.setTag(tag);
		// Removing the curve drops its listeners, so the second setTag is not counted. The point,
		// added second, is written as #1.
		model.removeIfcObject(curve);
		curve.setTag(tag);

		assertEquals(1, calls[0]);
		File file = new File(dir, "point.ifc");
		model.writeStepFile(file);
		assertEquals(List.of("#1= IFCCARTESIANPOINT();"), dataLines(file));
	}

	@Test
	void readBackWritesTheSameLinesAndFillsInverses() throws IOException {
		IfcModel model = alignmentModel();
		LIST<IfcLengthMeasure> a = new LIST<>(List.of(new IfcLengthMeasure(0), new IfcLengthMeasure(0), new IfcLengthMeasure(0)));
		// A tiny negative real and a label holding a quote, parentheses and a comma check that the
		// reader splits parameters only outside strings and keeps the exponent form -2.5E-7.
		LIST<IfcLengthMeasure> b = new LIST<>(List.of(new IfcLengthMeasure(1), new IfcLengthMeasure(0), new IfcLengthMeasure(-2.5E-7)));
		IfcCartesianPointList3D points = new IfcCartesianPointList3D(new LIST<>(List.of(a, b)), new LIST<>(List.of(new IfcLabel("it's (a), b"))));
		LIST<IfcPositiveInteger> face = new LIST<>(List.of(new IfcPositiveInteger(1), new IfcPositiveInteger(2), new IfcPositiveInteger(1)));
		// The face set is added before its point list, so #11 refers forward to #12.
		model.addIfcObject(new IfcTriangulatedFaceSet(points, null, new IfcBoolean(false), new LIST<>(List.of(face)), null));
		model.addIfcObject(points);
		model.addIfcObject(new IfcCircleHollowProfileDef(new IfcProfileTypeEnum("AREA"), new IfcLabel("pipe"), null,
				new IfcPositiveLengthMeasure(0.3), new IfcPositiveLengthMeasure(0.02)));
		File first = new File(dir, "first.ifc");
		model.writeStepFile(first);

		IfcModel read = new IfcModel();
		read.readStepFile(first);
		File second = new File(dir, "second.ifc");
		read.writeStepFile(second);

		// Reading and writing again must reproduce the first file's DATA lines exactly, including
		// the face list ((1,2,1)) and the enumeration .AREA.
		assertEquals(dataLines(first), dataLines(second));
		assertEquals(List.of("#11= IFCTRIANGULATEDFACESET(#12,$,.F.,((1,2,1)),$);",
				"#12= IFCCARTESIANPOINTLIST3D(((0.,0.,0.),(1.,0.,-2.5E-7)),('it''s (a), b'));",
				"#13= IFCCIRCLEHOLLOWPROFILEDEF(.AREA.,'pipe',$,0.3,0.02);"), dataLines(second).subList(10, 13));
		// Indexes 4 and 5 are the horizontal and its segment (#5 and #6); the asserts show that
		// reading fills the inverse sets as the constructors do.
		IfcAlignment2DHorizontal horizontal = (IfcAlignment2DHorizontal) read.getIfcObjects().get(4);
		IfcAlignment2DHorizontalSegment segment = (IfcAlignment2DHorizontalSegment) read.getIfcObjects().get(5);
		assertTrue(segment.getToHorizontal_Inverse().contains(horizontal));
		assertTrue(horizontal.getToAlignmentCurve_Inverse().contains(read.getIfcObjects().get(3)));
	}

	@Test
	void readsForwardReferencesSpannedLinesAndFileNumbers() throws IOException {
		File file = new File(dir, "hand.ifc");
		// The file has spaces around = and inside parentheses, and a line broken over two lines.
		// It also has semicolons inside quoted strings, the real 1.5E2, the derived marker *, and
		// numbers 20 and 7 that are out of order and refer forward.
		Files.writeString(file.toPath(), "ISO-10303-21;\nHEADER;\nFILE_NAME('a;b.ifc');\nENDSEC;\nDATA;\n"
				+ "#20 = IFCALIGNMENT2DHORIZONTAL( 1.5E2 ,\n  ( #7 ) ) ;\n"
				+ "#7= IFCALIGNMENT2DHORIZONTALSEGMENT(.T.,'x;y','',*);\n"
				+ "ENDSEC;\nEND-ISO-10303-21;\n");

		IfcModel model = new IfcModel();
		model.readStepFile(file);

		// File numbers and order are kept, 1.5E2 is rewritten as 150., the spaces vanish and * is
		// written as $.
		assertEquals(List.of("#20= IFCALIGNMENT2DHORIZONTAL(150.,(#7));", "#7= IFCALIGNMENT2DHORIZONTALSEGMENT(.T.,'x;y','',$);"),
				model.getIfcObjects().stream().map(ClassInterface::getStepLine).toList());
	}

	@Test
	void readFailsNamingTheLineOfAnUnknownEntityOrADanglingReference() throws IOException {
		File unknown = new File(dir, "unknown.ifc");
		Files.writeString(unknown.toPath(), "DATA;\n#1= IFCCARTESIANPOINT();\n#2= IFCWALL($);\nENDSEC;\n");
		File dangling = new File(dir, "dangling.ifc");
		// #9 is never defined, so the reference cannot be resolved.
		Files.writeString(dangling.toPath(), "DATA;\n#1= IFCLINESEGMENT2D(#9,0.,1.);\nENDSEC;\n");

		IOException e = assertThrows(IOException.class, () -> new IfcModel().readStepFile(unknown));
		// Each error message starts with the number of the line at fault.
		assertTrue(e.getMessage().startsWith("#2: unknown entity IFCWALL"), e.getMessage());
		e = assertThrows(IOException.class, () -> new IfcModel().readStepFile(dangling));
		assertTrue(e.getMessage().startsWith("#1: refers to #9"), e.getMessage());
	}
}
