/*
 * Checks the property-copying helpers of BeanUtils against three small bean types: Person as the
 * source, PersonView as a same-shaped target with a public no-argument constructor, and NameTag,
 * which has only a one-argument constructor and no setter. Each test builds a source, calls one of
 * the map, mapWithFields or mapWithoutFields overloads, and asserts which target properties were
 * written, which kept their earlier values, and what comes back for a null source. The tests share
 * no state; the last one uses the NoticeTaskInfo entity to show that include and exclude lists
 * also work on a real entity, paging values included.
 */
package com.mivimex.svc.base.base.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice.AcceptStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class BeanUtilsTest {

    /**
     * Source bean for every test; note is passed as null in some tests to exercise the skipping of
     * null values.
     */
    public static class Person {
        private String name;
        private Integer age;
        private String note;

        public Person() {}

        Person(String name, Integer age, String note) {
            this.name = name;
            this.age = age;
            this.note = note;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getAge() { return age; }
        public void setAge(Integer age) { this.age = age; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
    }

    public static class PersonView {
        private String name;
        private Integer age;
        private String note;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getAge() { return age; }
        public void setAge(Integer age) { this.age = age; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
    }

    /**
     * Has no no-argument constructor and no setter, so mapping into it is expected to fail with an
     * IllegalArgumentException whose message names the class.
     */
    public static class NameTag {
        private final String name;

        public NameTag(String name) { this.name = name; }
        public String getName() { return name; }
    }

    @Test
    void mapCopiesPropertiesToNewInstance() {
        PersonView view = BeanUtils.map(new Person("Ann", 30, "x"), PersonView.class);

        assertThat(view.getName()).isEqualTo("Ann");
        assertThat(view.getAge()).isEqualTo(30);
        assertThat(view.getNote()).isEqualTo("x");
    }

    @Test
    void mapFailsWhenTheTargetCannotBeMadeInsteadOfGivingNull() {
        List<NameTag> tags = new ArrayList<>();
        // The target list must still be empty after the exception, so a failed element adds
        // nothing to it, not even a null entry.
        assertThatThrownBy(() -> BeanUtils.map(Arrays.asList(new Person("Ann", 30, "x")), tags, NameTag.class))
            .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("NameTag");
        assertThat(tags).isEmpty();
    }

    @Test
    void mapSkipsNullSourceValuesAndNullSources() {
        PersonView existing = new PersonView();
        existing.setName("old");
        existing.setNote("keep");
        // The source note is null, so the existing "keep" must survive: null source values are not
        // copied, while the non-null name and age overwrite "old" and null.
        BeanUtils.map(new Person("Ann", 30, null), existing);
        assertThat(existing.getName()).isEqualTo("Ann");
        assertThat(existing.getAge()).isEqualTo(30);
        assertThat(existing.getNote()).isEqualTo("keep");

        // A null source gives null from the class overload but hands back the given target itself
        // from the instance overload.
        assertThat(BeanUtils.map((Object) null, PersonView.class)).isNull();
        assertThat(BeanUtils.map((Object) null, existing)).isSameAs(existing);

        List<PersonView> views = new ArrayList<>();
        // The collection overload fills the caller's collection in source order and returns that
        // same instance.
        Collection<PersonView> result = BeanUtils.map(
            Arrays.asList(new Person("A", 1, null), new Person("B", 2, null)), views, PersonView.class);
        assertThat(result).isSameAs(views).extracting(PersonView::getName).containsExactly("A", "B");
    }

    @Test
    void mapWithFieldsCopiesOnlyTheListedFields() {
        Person src = new Person("Ann", 30, "x");

        // Only the listed names are copied, so age stays null on the fresh target even though the
        // source has 30.
        PersonView fresh = BeanUtils.mapWithFields(src, PersonView.class, new String[] {"name", "note"});
        assertThat(fresh.getName()).isEqualTo("Ann");
        assertThat(fresh.getNote()).isEqualTo("x");
        assertThat(fresh.getAge()).isNull();

        PersonView existing = new PersonView();
        existing.setAge(99);
        // On an existing target, unlisted properties are left alone: age keeps 99, and note, never
        // set on the target, stays null.
        BeanUtils.mapWithFields(src, existing, new String[] {"name"});
        assertThat(existing.getName()).isEqualTo("Ann");
        assertThat(existing.getAge()).isEqualTo(99);
        assertThat(existing.getNote()).isNull();
    }

    @Test
    void mapWithoutFieldsCopiesAllButTheListedFields() {
        Person src = new Person("Ann", 30, "x");

        PersonView fresh = BeanUtils.mapWithoutFields(src, PersonView.class, new String[] {"age"});
        assertThat(fresh.getName()).isEqualTo("Ann");
        assertThat(fresh.getNote()).isEqualTo("x");
        assertThat(fresh.getAge()).isNull();

        PersonView existing = new PersonView();
        existing.setAge(99);
        existing.setNote("n");
        // Excluded properties keep the target's prior values, 99 and "n", although the source
        // holds 30 and "x".
        BeanUtils.mapWithoutFields(src, existing, new String[] {"age", "note"});
        assertThat(existing.getName()).isEqualTo("Ann");
        assertThat(existing.getAge()).isEqualTo(99);
        assertThat(existing.getNote()).isEqualTo("n");

        List<PersonView> views = new ArrayList<>();
        // The collection form of the exclude list creates one new view per source, with name left
        // null and age copied as 30.
        BeanUtils.mapWithoutFields(Arrays.asList(src), views, PersonView.class, new String[] {"name"});
        assertThat(views).singleElement().satisfies(v -> {
            assertThat(v.getName()).isNull();
            assertThat(v.getAge()).isEqualTo(30);
        });
    }

    @Test
    void mapWithAndWithoutFieldsKeepAnEntitysFieldsWithOrWithoutPaging() {
        NoticeTaskInfo task = new NoticeTaskInfo();
        task.setCompId("C1");
        task.setAcceptType(AcceptStatus.ROLE);
        task.setAmount(3);

        // Copying only compId leaves acceptType and amount null on the new entity.
        assertThat(BeanUtils.mapWithFields(task, NoticeTaskInfo.class, new String[] {"compId"}))
            .extracting(NoticeTaskInfo::getCompId, NoticeTaskInfo::getAcceptType, NoticeTaskInfo::getAmount)
            .containsExactly("C1", null, null);

        // Paging values are set before the exclude-list copy, which must carry currentPage along
        // with the entity's other non-excluded fields.
        task.setCurrentPage(2);
        task.setPageSize(5);
        assertThat(BeanUtils.mapWithoutFields(task, NoticeTaskInfo.class, new String[] {"compId"}))
            .extracting(NoticeTaskInfo::getCompId, NoticeTaskInfo::getAcceptType, NoticeTaskInfo::getAmount, NoticeTaskInfo::getCurrentPage)
            .containsExactly(null, AcceptStatus.ROLE, 3, 2);
    }
}
