/*
 * Creates ObvoToOptions for a given ObvoToSource.
 */
package app.obvoto;

import cab.tallano.map.feedback.pwa.ObvoToSource;

public abstract interface ObvoToFactory
{
  public abstract ObvoToOptions create(ObvoToSource paramObvoToSource);
}
