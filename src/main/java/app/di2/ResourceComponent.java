/*
 * Small graph that maps string keys to StringResource values; it takes AppComponent as a
 * dependency, so ResourceModule can use only what AppComponent's methods expose.
 */
package app.di2;

import app.locale.ResourceProvider;
import app.stringid.LocalizedString;
import app.stringid.StringId;
import ui.resources.StringResource;
import resource.ResourceModule;

import dagger.Component;

@Component(modules = {ResourceModule.class}, dependencies = {AppComponent.class})
public interface ResourceComponent {

	public ResourceProvider<StringId, StringResource> exposeStringIdToStringResource();

        public ResourceProvider<LocalizedString, StringResource> exposeStringArgToStringResource();
}
