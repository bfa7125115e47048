/*
 * Click listener that turns view clicks into elements of a coroutine producer channel by sending
 * Unit. trySend does not suspend, so onClick returns at once. Its result is discarded, so a click
 * the channel cannot accept, such as one sent to a full or closed channel, is dropped silently.
 */
package app.ui.extensions;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelClickListener
  implements View.OnClickListener
{
  public final int classId;
  public final ProducerScope producer;
  
  public ChannelClickListener(ProducerScope producer, int classId)
  {
    this.classId = classId;
    this.producer = producer;
  }
  
  // Every click source emits the same signal into the channel
  public final void onClick(View v)
  {
    // Ids 0 to 4 and the default branch are identical, so any id, negative ones included, sends
    // exactly one element per click.
    int i = this.classId;
    switch (i)
    {
    case 0: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    case 1: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    case 2: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    case 3: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    case 4: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    default: 
      this.producer.trySend_JP2dKIU(Unit.INSTANCE);
      return;
    }
  }
}
