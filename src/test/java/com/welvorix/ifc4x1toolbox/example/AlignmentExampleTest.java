/*
 * Runs the alignment example's main with a temporary file path while capturing standard output,
 * then checks that the printed lines equal, line for line, the 17 lines of the written file's DATA
 * section.
 */
package com.welvorix.ifc4x1toolbox.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlignmentExampleTest {

	@Test
	void printsTheDataSectionOfTheFileItWrote(@TempDir File dir) throws Exception {
		File file = new File(dir, "out.ifc");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			AlignmentExample.main(new String[] {file.getPath()});
		} finally {
			// Restored in finally so that a failing main does not leave later tests writing into
			// the buffer.
			System.setOut(stdout);
		}

		List<String> lines = Files.readAllLines(file.toPath());
		List<String> data = lines.subList(lines.indexOf("DATA;") + 1, lines.lastIndexOf("ENDSEC;"));
		assertEquals(17, data.size());
		assertEquals(data, out.toString().lines().toList());
	}
}
