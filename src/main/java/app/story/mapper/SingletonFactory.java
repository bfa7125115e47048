/*
 * Dagger factory for StoryEntityMapper, which has no dependencies. One shared factory instance
 * serves all callers, while each get still creates a new mapper.
 */
package app.story.mapper;

import dagger.internal.Factory;

public final class SingletonFactory
  implements Factory<StoryEntityMapper>
{
  public static final SingletonFactory INSTANCE = new SingletonFactory();
  
  public static SingletonFactory create()
  {
    return INSTANCE;
  }
  
  public static StoryEntityMapper newInstance()
  {
    return new StoryEntityMapper();
  }
  
  public StoryEntityMapper get()
  {
    return new StoryEntityMapper();
  }
}
