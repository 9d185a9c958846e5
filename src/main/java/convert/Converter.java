package convert;

import context.ConversionContext;

import holder.ValueHolder;

/**
 * Turns one held value into another, and an implementation may return its input unchanged.
 */
public interface Converter {

	public ValueHolder convert(ValueHolder in, ConversionContext context);

}
