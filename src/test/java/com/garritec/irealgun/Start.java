package com.garritec.irealgun;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The start: opens Main and sends it each line of standard input (see Phone). Run with
 * mvn -q process-test-classes exec:java, which prints Android's log.
 */
public class Start extends Phone {

	public static void main(String[] args) {
		// Goes through JUnit so the Robolectric runner sets up Android first.
		JUnitCore.main(Start.class.getName());
	}

	@Test
	public void run() throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// send needs a word on every line.
			if (!line.isBlank())
				send(line);
		}
	}
}
