/*
 * Weakly holds an object and compares by the referent's equals and hashCode instead of by
 * reference identity.
 */
package jp.syretix.common.lang.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * 参照先オブジェクトの{@code equals}で等価性を判定するWeakReferenceです。
 */
public class EqualsWeakReference extends WeakReference{

	public EqualsWeakReference(Object obj){
		super(obj);
	}

	public EqualsWeakReference(Object obj, ReferenceQueue queue){
		super(obj, queue);
	}

	public boolean equals(Object obj){
		Object myObj = this.get();
		// A cleared reference equals only null, not another cleared reference, because that
		// argument is itself non-null.
		if(obj == null && myObj == null){
			return true;
		}else if(obj != null && myObj != null){
			// If obj is another EqualsWeakReference, its equals receives this referent, so two
			// live references match when their referents are equal.
			return obj.equals(myObj);
		}
		return false;
	}

	public int hashCode(){
		Object myObj = this.get();
		return (myObj == null) ? 0 : myObj.hashCode();
	}
}
