/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.entity;

import java.io.Serializable;

/** An entity with an identity; the insert hooks are called by the persistence layer. */
public interface Persistence<T extends Serializable> extends Serializable {

	T getIdentity();

	/** Whether the entity is new, that is, saving it inserts a row. */
	default boolean isInsert() {
		return getIdentity() == null;
	}

	/** Called before the row is inserted. */
	default void preInsert() {
	}

	/** Called when the insert failed, to undo what preInsert set. */
	default void postInsertFailure() {
	}
}
