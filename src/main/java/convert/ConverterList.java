/*
 * Holds ordered entries, finds target classes a resource class can reach, and for kind 2 prints
 * entries as one joined string. Kind 2 leaves converters null until assigned.
 */
package convert;

import entries.Entry;

import java.util.ArrayList;

public final class ConverterList {

	public final int kind;
	public ArrayList converters;

	public ConverterList(int kind) {
		this.kind = kind;
		switch (kind) {
		case 1:
			this.converters = new ArrayList();
			break;
		case 2:
			break;
		default:
			this.converters = new ArrayList();
			break;
		}
	}

	public void addConverter(Entry entry) {
		this.converters.add(entry);
	}

	public Entry getConverter(final int index) {
		return (Entry) this.converters.get(index);
	}

	public synchronized ArrayList findConverters(Class resourceClass, Class targetClass) {
		ArrayList result = new ArrayList();
		// A target that already accepts the resource class returns a one-element result at once.
		if (targetClass.isAssignableFrom(resourceClass)) {
			result.add(targetClass);
			return result;
		}
		for (ConversionEntry entry : (ArrayList<ConversionEntry>) this.converters) {
			if (entry.fromClass.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(entry.toClass) && !result.contains(entry.toClass)) {
				result.add(entry.toClass);
			}
		}
		return result;
	}

	@Override
	public String toString() {
		switch (this.kind) {
		case 2: {
			StringBuffer buffer = new StringBuffer();
			// Starts at index 1, skipping entry 0, and appends '/' when the next entry has type 1
			// or 2; with e1, e2 of type 1 and e3 of type 0 the result is e1/e2e3.
			for (int i = 1; i < this.converters.size(); i++) {
				buffer.append(this.getConverter(i));
				if (i < this.converters.size() - 1) {
					int type = this.getConverter(i + 1).type;
					if (type == 1 || type == 2) {
						buffer.append('/');
					}
				}
			}
			return buffer.toString();
		}
		default:
			return super.toString();
		}
	}
}
