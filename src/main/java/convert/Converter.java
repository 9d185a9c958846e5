/*
 * Single-method contract turning one Glide Resource into another, given the load Options.
 */
package convert;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Converter {

	public Resource convert(Resource in, Options context);

}
