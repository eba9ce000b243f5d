/*
 * Combines the drugs module and tools library binding mappers, added in this order.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenritra.drugs.DataBinderMapperImpl());
    addMapper(new com.tools.library.DataBinderMapperImpl());
  }
}
