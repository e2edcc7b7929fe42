/*
 * Message holding two lists of long ids and two lists of nested messages (ConfigMessage2 orders
 * and SampleList entries). Every list starts as a shared empty constant. The static add and remove
 * helpers first replace a non-mutable list with a mutable copy and only then change it, so the
 * shared empty lists are never written to. One default instance is built and registered in the
 * static block, and newBuilder and dynamicMethod derive builders, new instances and schema data
 * from it.
 */
package unnamed;

import java.util.List;

public final class IdListMessage extends GeneratedMessageBase<IdListMessage, IdListBuilder>
   implements LayoutProvider {

   /**
    * Built once in the static initializer and shared by newBuilder, dynamicMethod and both
    * default-instance getters.
    */
   private static final IdListMessage DEFAULT_INSTANCE;
   private LongValues referralIds;
   private LongValues orderIds;
   private MessageList<ConfigMessage2> orders;
   private MessageList<SampleList> entries;

   public IdListMessage() {
      this.referralIds = LongValueArray.EMPTY;
      this.orderIds = LongValueArray.EMPTY;
      // The double cast through the raw MessageList type lets one shared empty list stand in for
      // any element type.
      this.orders = (MessageList<ConfigMessage2>) (MessageList) MessageArrayList.EMPTY;
      this.entries = (MessageList<SampleList>) (MessageList) MessageArrayList.EMPTY;
   }

   public static void addAllReferralIds(IdListMessage message, Iterable values) {
      LongValues ids = message.referralIds;
      // Copy-on-write: a list that is not mutable, including the shared EMPTY, is swapped for a
      // mutable copy so adding never changes a shared list.
      if (!((BaseProtoList) ids).isMutable) {
         message.referralIds = GeneratedMessageBase.mutableLongCopy(ids);
      }

      MessageBase.addAllTo(values, message.referralIds);
   }

   public static void clearReferralIds(IdListMessage message) {
      // Clearing points the field back at the shared empty list instead of emptying the current
      // one, so a later add copies again.
      message.referralIds = LongValueArray.EMPTY;
   }

   public static void addAllOrderIds(IdListMessage message, Iterable values) {
      LongValues ids = message.orderIds;
      if (!((BaseProtoList) ids).isMutable) {
         message.orderIds = GeneratedMessageBase.mutableLongCopy(ids);
      }

      MessageBase.addAllTo(values, message.orderIds);
   }

   public static void clearOrderIds(IdListMessage message) {
      message.orderIds = LongValueArray.EMPTY;
   }

   public final int getEntriesCount() {
      return this.entries.size();
   }

   public final SampleList getEntry(int index) {
      return this.entries.get(index);
   }

   public static void addAllEntries(IdListMessage message, Iterable values) {
      MessageList<SampleList> list = message.entries;
      if (!list.isModifiable()) {
         message.entries = GeneratedMessageBase.mutableListCopy(list);
      }

      MessageBase.addAllTo(values, message.entries);
   }

   public static void removeEntry(IdListMessage message, int index) {
      MessageList<SampleList> list = message.entries;
      // Removal needs the same copy step as adding, because the shared empty list or another
      // non-mutable list cannot be changed in place.
      if (!list.isModifiable()) {
         message.entries = GeneratedMessageBase.mutableListCopy(list);
      }

      message.entries.remove(index);
   }

   public static IdListBuilder newBuilder() {
      // Builders start from the default instance, so each new builder begins with all four lists
      // empty.
      return (IdListBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void addAllOrders(IdListMessage message, Iterable values) {
      MessageList<ConfigMessage2> list = message.orders;
      if (!list.isModifiable()) {
         message.orders = GeneratedMessageBase.mutableListCopy(list);
      }

      MessageBase.addAllTo(values, message.orders);
   }

   public static void removeOrder(IdListMessage message, int index) {
      MessageList<ConfigMessage2> list = message.orders;
      if (!list.isModifiable()) {
         message.orders = GeneratedMessageBase.mutableListCopy(list);
      }

      message.orders.remove(index);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Dispatch is on method minus one, so method codes 1 through 6 select the cases below and
      // any other code returns null; for example, method 4 reaches case 3 and returns a fresh
      // IdListMessage.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The object table handed over with the default instance names the two nested message
         // classes, ConfigMessage2 and SampleList.
         Object[] objects = new Object[]{"", "", "", ConfigMessage2.class, "", SampleList.class};
         IdListMessage defaultInstance = DEFAULT_INSTANCE;
         return new ProtoDynamicInfo(defaultInstance, "", objects);
      case 3:
         return new IdListMessage();
      case 4:
         return new IdListBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final int getOrderIdsCount() {
      // The cast assumes the stored order-id list is a LongValueArray; the count is that list's
      // size.
      return ((LongValueArray)this.orderIds).size();
   }

   public final int getOrdersCount() {
      return this.orders.size();
   }

   public final ConfigMessage2 getOrder(int index) {
      return this.orders.get(index);
   }

   static {
      IdListMessage instance = new IdListMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(IdListMessage.class, instance);
   }

   public static IdListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static IdListMessage getDefaultInstanceAlt() {
      return DEFAULT_INSTANCE;
   }

   public final List<Long> getReferralIdsList() {
      // Returns the stored field itself rather than a copy; once a helper swaps in a mutable copy,
      // a list fetched earlier is no longer the one being changed.
      return this.referralIds;
   }

   public final List<Long> getOrderIdsList() {
      return this.orderIds;
   }

   public final int getReferralIdsCount() {
      return ((LongValueArray)this.referralIds).size();
   }

   public final List<ConfigMessage2> getOrdersList() {
      return this.orders;
   }

   public final List<SampleList> getEntriesList() {
      return this.entries;
   }
}
