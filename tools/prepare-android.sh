#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks the AARs that maven-dependency-plugin copied
# into target/aars, puts their classes on the class path (target/classes, or target/test-classes
# for test-*.aar), links the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_ and R.java, gives every library package an R that reads the app's ids,
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
aars=$target/aars
unpacked=$target/aar
rdir=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$rdir"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  out=$target/classes
  case "$name" in test-*) out=$target/test-classes;; esac
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects a few forms that aapt2 accepts: rewrite them in the unpacked copy.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  case "$name" in test-*) continue;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$rdir" -F "$target/resources.ap_"

# The app's R keeps its values; its nested classes are opened so that each library's R extends them.
app_r=$rdir/com/garvonor/R.java
sed -i 's/public static final class/public static class/' "$app_r"
classes=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for pkg in "${packages[@]}"; do
  [ "$pkg" = com.garvonor ] && continue
  dir=$rdir/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends com.garvonor.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvonor
PROPS
