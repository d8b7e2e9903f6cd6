package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.BOOLEAN;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.SET;
import com.welvorix.step.core.STRING;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * A model of IFC4x1 entities: it collects them, numbers them and writes them as an ISO 10303-21
 * (STEP) file, and reads such a file back into entities.
 */
public class IfcModel {

	/**
	 * The concrete entity classes of this package; a read instance is created as the class whose
	 * upper-case name is its STEP name.
	 */
	static final Class<?>[] ENTITY_CLASSES = {IfcAlignment.class, IfcAlignment2DHorizontal.class,
			IfcAlignment2DHorizontalSegment.class, IfcAlignment2DVerSegCircularArc.class, IfcAlignment2DVerSegLine.class,
			IfcAlignment2DVerSegParabolicArc.class, IfcAlignment2DVertical.class, IfcAlignmentCurve.class,
			IfcCartesianPointList2D.class, IfcCartesianPointList3D.class, IfcCircleHollowProfileDef.class,
			IfcCircleProfileDef.class, IfcCircularArcSegment2D.class, IfcCurveStyleFont.class,
			IfcDiscreteAccessoryType.class, IfcDistanceExpression.class, IfcLineSegment2D.class,
			IfcLinearPlacement.class, IfcOffsetCurveByDistances.class, IfcOpenShell.class,
			IfcOrientationExpression.class, IfcOrientedEdge.class, IfcSectionedSolidHorizontal.class,
			IfcTransitionCurveSegment2D.class, IfcTriangulatedFaceSet.class, IfcTriangulatedIrregularNetwork.class,
			IfcOwnerHistory.class, IfcCartesianPoint.class, IfcDirection.class, IfcVertex.class, IfcEdge.class,
			IfcFace.class, IfcAxis2Placement2D.class, IfcAxis2Placement3D.class, IfcRepresentationMap.class,
			IfcCurveStyleFontPattern.class, IfcProductDefinitionShape.class, IfcPropertySetDefinition.class};

	/**
	 * The entities of this model, each once, in the order added.
	 */
	private LinkedHashSet<ClassInterface> objects = new LinkedHashSet<ClassInterface>();

	/**
	 * Adds an entity; an entity already in the model keeps its place.
	 *
	 * @param object the entity.
	 */
	public void addIfcObject(ClassInterface object) {
		objects.add(object);
	}

	/**
	 * Removes an entity and resets its state, so its listeners are gone.
	 *
	 * @param object the entity.
	 */
	public void removeIfcObject(ClassInterface object) {
		if (objects.remove(object)) {((ModelEntity) object).resetState();}
	}

	/**
	 * Returns the entities in the order added.
	 *
	 * @return a new list of the entities.
	 */
	public ArrayList<ClassInterface> getIfcObjects() {
		return new ArrayList<ClassInterface>(objects);
	}

	/**
	 * Numbers the entities 1..n in their order and writes them as a STEP file.
	 *
	 * @param file the file to write.
	 * @throws IllegalStateException if an entity misses a demanded attribute; nothing is written then.
	 * @throws IOException if the file can't be written.
	 */
	public void writeStepFile(File file) throws IOException {

		int stepLineNumber = 1;
		for (ClassInterface object : objects) {
			((ModelEntity) object).setStepLineNumber(stepLineNumber++);
		}

		StringBuilder missing = new StringBuilder();
		for (ClassInterface object : objects) {
			ArrayList<String> names = ((ModelEntity) object).checkDemandedAttributes().getMissingAttributes();
			if (!names.isEmpty()) {
				missing.append("\n#").append(object.getStepLineNumber()).append(" ").append(object.getClassName())
						.append(": ").append(String.join(", ", names));
			}
		}
		if (missing.length() > 0) {
			throw new IllegalStateException("Demanded attributes are missing:" + missing);
		}

		StringBuilder s = new StringBuilder("ISO-10303-21;\nHEADER;\nFILE_DESCRIPTION((''),'2;1');\n");
		s.append("FILE_NAME('").append(file.getName().replace("'", "''")).append("','")
				.append(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)).append("',(''),(''),'','','');\n");
		s.append("FILE_SCHEMA(('IFC4X1'));\nENDSEC;\nDATA;\n");
		for (ClassInterface object : objects) {
			s.append(object.getStepLine()).append("\n");
		}
		s.append("ENDSEC;\nEND-ISO-10303-21;\n");
		Files.writeString(file.toPath(), s, StandardCharsets.UTF_8);
	}

	/**
	 * Empties this model and reads the DATA section of a STEP file into it, in file order; each
	 * entity keeps its line number from the file.
	 *
	 * @param file the file to read.
	 * @throws IOException if the file can't be read, or names an entity this package doesn't
	 *             hold, refers to a line it doesn't have or holds a parameter that doesn't fit;
	 *             the message names the line.
	 */
	public void readStepFile(File file) throws IOException {

		for (ClassInterface object : objects) {
			((ModelEntity) object).resetState();
		}
		objects.clear();

		HashMap<String, Class<?>> classes = new HashMap<String, Class<?>>();
		for (Class<?> c : ENTITY_CLASSES) {
			classes.put(c.getSimpleName().toUpperCase(), c);
		}

		// Each instance is created first, so that references to later lines can be resolved.
		LinkedHashMap<Integer, ModelEntity> entities = new LinkedHashMap<Integer, ModelEntity>();
		HashMap<Integer, ArrayList<Object>> parameters = new HashMap<Integer, ArrayList<Object>>();
		for (String instance : getDataSection(Files.readString(file.toPath(), StandardCharsets.UTF_8))) {
			int equals = instance.indexOf('=');
			int open = instance.indexOf('(');
			String line = instance.substring(0, Math.max(equals, 0)).trim();
			try {
				int stepLineNumber = Integer.parseInt(line.substring(1));
				Class<?> c = classes.get(instance.substring(equals + 1, open).trim());
				if (c == null) {
					throw new IOException(line + ": unknown entity " + instance.substring(equals + 1, open).trim());
				}
				ModelEntity entity = (ModelEntity) c.getDeclaredConstructor().newInstance();
				entity.setStepLineNumber(stepLineNumber);
				entities.put(stepLineNumber, entity);
				parameters.put(stepLineNumber, parseList(instance, new int[]{open}));
			} catch (RuntimeException | ReflectiveOperationException e) {
				throw new IOException(line + ": " + e, e);
			}
		}

		for (Map.Entry<Integer, ModelEntity> e : entities.entrySet()) {
			ModelEntity entity = e.getValue();
			String[] names = entity.getAttributeNames();
			Class<?>[] types = entity.getAttributeTypes();
			ArrayList<Object> parameterList = parameters.get(e.getKey());
			if (parameterList.size() != names.length) {
				throw new IOException("#" + e.getKey() + ": " + parameterList.size() + " parameters, " + entity.getClassName() + " has " + names.length);
			}
			ArrayList<CloneableObject> attributeList = new ArrayList<CloneableObject>();
			try {
				for (int i = 0; i < names.length; i++) {
					attributeList.add(convert(parameterList.get(i), names[i], types[i], entities, e.getKey()));
				}
				entity.setAttributeList(attributeList);
				entity.setAttributes(attributeList);
			} catch (RuntimeException | ReflectiveOperationException x) {
				throw new IOException("#" + e.getKey() + ": " + x, x);
			}
			objects.add(entity);
		}
	}

	/**
	 * Returns the instances of the DATA section, split at each ";" outside a string.
	 */
	private static ArrayList<String> getDataSection(String text) {
		ArrayList<String> statements = new ArrayList<String>();
		boolean inString = false;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\'') {
				inString = !inString;
			} else if (c == ';' && !inString) {
				statements.add(text.substring(start, i).trim());
				start = i + 1;
			}
		}
		int data = statements.indexOf("DATA");
		int end = data < 0 ? -1 : statements.subList(data, statements.size()).indexOf("ENDSEC");
		return data < 0 || end < 0 ? new ArrayList<String>() : new ArrayList<String>(statements.subList(data + 1, data + end));
	}

	/**
	 * Parses the parenthesized list that starts at pos[0]: each element is the text of a plain
	 * parameter or, for a nested list, an ArrayList.
	 */
	private static ArrayList<Object> parseList(String s, int[] pos) {
		ArrayList<Object> list = new ArrayList<Object>();
		pos[0]++;
		while (true) {
			while (Character.isWhitespace(s.charAt(pos[0]))) {pos[0]++;}
			char c = s.charAt(pos[0]);
			if (c == ')') {
				pos[0]++;
				return list;
			} else if (c == ',') {
				pos[0]++;
			} else if (c == '(') {
				list.add(parseList(s, pos));
			} else {
				int start = pos[0];
				if (c == '\'') {
					// A doubled quote stands for one quote inside the string.
					do {
						pos[0] = s.indexOf('\'', pos[0] + 1) + 1;
					} while (pos[0] < s.length() && s.charAt(pos[0]) == '\'');
				} else {
					while (",)".indexOf(s.charAt(pos[0])) < 0) {pos[0]++;}
				}
				list.add(s.substring(start, pos[0]).trim());
			}
		}
	}

	/**
	 * Converts a parsed parameter to the given attribute type; "$" and "*" give null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static CloneableObject convert(Object parameter, String name, Class<?> type, Map<Integer, ModelEntity> entities, int line)
			throws IOException, ReflectiveOperationException {

		if (parameter instanceof ArrayList) {
			String elementName = name.substring(name.indexOf('<') + 1, name.lastIndexOf('>'));
			Class<?> elementType = elementName.startsWith("LIST") ? LIST.class : elementName.startsWith("SET") ? SET.class
					: Class.forName(IfcModel.class.getPackageName() + "." + elementName);
			Collection aggregate = name.startsWith("SET") ? new SET() : new LIST();
			for (Object element : (ArrayList<?>) parameter) {
				aggregate.add(convert(element, elementName, elementType, entities, line));
			}
			return (CloneableObject) aggregate;
		}
		String s = (String) parameter;
		if (s.equals("$") || s.equals("*")) {
			return null;
		} else if (s.startsWith("#")) {
			ModelEntity entity = entities.get(Integer.parseInt(s.substring(1)));
			if (entity == null) {throw new IOException("#" + line + ": refers to " + s + ", which the file doesn't hold");}
			return entity;
		} else if (DOUBLE.class.isAssignableFrom(type)) {
			return (CloneableObject) type.getConstructor(double.class).newInstance(Double.parseDouble(s));
		} else if (INTEGER.class.isAssignableFrom(type)) {
			return (CloneableObject) type.getConstructor(int.class).newInstance(Integer.parseInt(s));
		} else if (BOOLEAN.class.isAssignableFrom(type)) {
			return (CloneableObject) type.getConstructor(boolean.class).newInstance(s.equals(".T."));
		} else if (STRING.class.isAssignableFrom(type)) {
			return (CloneableObject) type.getConstructor(String.class).newInstance(s.substring(1, s.length() - 1).replace("''", "'"));
		} else if (ENUM.class.isAssignableFrom(type)) {
			return (CloneableObject) type.getConstructor(String.class).newInstance(s.substring(1, s.length() - 1));
		}
		throw new IOException("#" + line + ": " + s + " is no " + name);
	}
}
