/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.model;

/** An entity whose id is the next number of its sequence, zero-padded to its length. */
public interface Sequenceable {

	/** The sequence's name. */
	String getSequenceName();

	/** The key that numbers count under, within the sequence. */
	String getSequenceKey();

	/** How many digits the number is padded to. */
	int getSequenceLength();

	/** How much the sequence moves per number. */
	int getSequenceStep();
}
