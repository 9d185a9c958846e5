/*
 * A single-method factory that builds an OpenHelper from a Configuration2.
 */
package app.sqlite;

import config.Configuration2;

public interface OpenHelperFactory {
   OpenHelper create(Configuration2 configuration);
}
